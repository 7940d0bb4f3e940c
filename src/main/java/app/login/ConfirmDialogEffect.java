/*
 * Redraws one status row on recomposition by passing its stored title, active and enabled flags
 * and click handler to SettingsComposables.StatusRow.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Recomposition callback for a status row.
public final class ConfirmDialogEffect implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final boolean active;
    public final boolean enabled;
    public final Function0<Unit> onClick;

    public ConfirmDialogEffect(String title, boolean active, boolean enabled, Function0<Unit> handler, int changed) {
        this.title = title;
        this.active = active;
        this.enabled = enabled;
        onClick = handler;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // A constant mask is used here. The constructor's changed argument is never stored and the
        // flags given to invoke are ignored, so neither can influence this call.
        int mask = RecomposeScopeImplKt.updateChangedFlags(3073);
        SettingsComposables.StatusRow(title, active, enabled, onClick, composer, mask);
        return Unit.INSTANCE;
    }
}
