/*
 * Redraws one settings row each time Compose recomposes it. The stored label, enabled flag, click
 * handler and both masks are passed unchanged to SettingsComposables.SettingsRow, so each instance
 * fixes one row's arguments.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Recomposition callback for a settings row.
public final class ActionButtonEffect implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final boolean enabled;
    public final Function0<Unit> onClick;
    public final int changed;
    public final int defaultMask;

    public ActionButtonEffect(String label, boolean enabled, Function0<Unit> onClick, int changed, int defaultMask) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // ORs bit 0 into the stored changed mask and lets updateChangedFlags adjust the result.
        // The flags argument of invoke is never read, so only the stored masks reach the row.
        int mask = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SettingsComposables.SettingsRow(label, enabled, onClick, composer, mask, defaultMask);
        return Unit.INSTANCE;
    }
}
