/*
 * Redraws a two-toggle settings row on recomposition. The title, the subtitle, and each checked
 * flag with its BooleanActionLauncher are passed to SettingsComposables.DualToggleRow in that
 * order.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Wrapper preserving boolean flags and launchers.
public final class DualFieldEffect implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String subtitle;
    public final boolean firstChecked;
    public final BooleanActionLauncher firstLauncher;
    public final boolean secondChecked;
    public final BooleanActionLauncher secondLauncher;

    /**
     * The changed argument is accepted but not stored, and invoke uses a fixed mask instead.
     */
    public DualFieldEffect(String title,
                    String subtitle,
                    boolean firstChecked,
                    BooleanActionLauncher launcherA,
                    boolean secondChecked,
                    BooleanActionLauncher launcherB,
                    int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.firstChecked = firstChecked;
        firstLauncher = launcherA;
        this.secondChecked = secondChecked;
        secondLauncher = launcherB;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // The flags given to invoke are ignored. Only this constant, as adjusted by
        // updateChangedFlags, reaches DualToggleRow.
        int mask = RecomposeScopeImplKt.updateChangedFlags(385);
        SettingsComposables.DualToggleRow(title, subtitle, firstChecked, firstLauncher, secondChecked, secondLauncher, composer, mask);
        return Unit.INSTANCE;
    }
}
