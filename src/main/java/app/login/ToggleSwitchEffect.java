/*
 * Redraws a settings toggle row on recomposition. The stored key, initial value, enabled, divider,
 * read-only and subtitle flags, the Boolean toggle handler and both masks go to
 * SettingsComposables.ToggleRow. Unlike the fixed-mask wrappers, it keeps the caller's changed and
 * defaultMask values.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Delegating toggle with stored flags and switch handler.
public final class ToggleSwitchEffect implements Function2<Composer, Integer, Unit> {
    public final String key;
    public final boolean initialValue;
    public final boolean enabled;
    public final boolean showDivider;
    public final boolean readOnly;
    public final Function1<Boolean, Unit> onToggle;
    public final boolean showSubtitle;
    public final int changed;
    public final int defaultMask;

    /**
     * The parameters follow ToggleRow's argument order, with the handler placed between readOnly
     * and showSubtitle.
     */
    public ToggleSwitchEffect(String key,
                       boolean initialValue,
                       boolean enabled,
                       boolean showDivider,
                       boolean readOnly,
                       Function1<Boolean, Unit> handler,
                       boolean showSubtitle,
                       int changed,
                       int defaultMask) {
        this.key = key;
        this.initialValue = initialValue;
        this.enabled = enabled;
        this.showDivider = showDivider;
        this.readOnly = readOnly;
        this.onToggle = handler;
        this.showSubtitle = showSubtitle;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // Bit 0 is ORed into the stored changed mask before updateChangedFlags. defaultMask is
        // passed unchanged, and the flags argument of invoke is not read.
        int mask = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SettingsComposables.ToggleRow(key, initialValue, enabled, showDivider, readOnly, onToggle, showSubtitle, composer, mask, defaultMask);
        return Unit.INSTANCE;
    }
}
