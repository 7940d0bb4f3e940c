/*
 * Applies one of six fixed debug presets. Each one writes values into UserPreferences and then
 * sets the three MutableState flags so that exactly one of them is true. Variants 0 to 2 write the
 * boolean keys stageModeOn and canaryModeOn, while variants 3 and up write only the kibanaLogMode
 * string. In every branch the preference writes come before the state updates.
 */
package app.login;

import com.renvevik.controller.UserPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class DebugModeToggle implements Function0 {
    public final int variant;
    public final MutableState stageModeState;
    public final MutableState canaryModeState;
    public final MutableState kibanaLogState;

    public DebugModeToggle(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.variant = i;
        this.stageModeState = mutableState;
        this.canaryModeState = mutableState2;
        this.kibanaLogState = mutableState3;
    }

    @Override
    public final Object invoke() {
        // The true flag depends only on the variant: 0 and 3 set stageModeState, 1 and 4 set
        // canaryModeState, and 2 or any other value sets kibanaLogState. The other two are cleared
        // each time, so readers see a single selection.
        switch (this.variant) {
            // Clears both boolean keys, so neither stageModeOn nor canaryModeOn is left set from
            // an earlier choice.
            case 0:
                UserPreferences.getInstance().putBoolean("stageModeOn", false);
                UserPreferences.getInstance().putBoolean("canaryModeOn", false);
                this.stageModeState.setValue(Boolean.TRUE);
                this.canaryModeState.setValue(Boolean.FALSE);
                this.kibanaLogState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Both keys are written in each of variants 0 to 2, so the key set by a previous
                // choice is overwritten rather than left behind.
                UserPreferences.getInstance().putBoolean("stageModeOn", true);
                UserPreferences.getInstance().putBoolean("canaryModeOn", false);
                this.stageModeState.setValue(Boolean.FALSE);
                this.canaryModeState.setValue(Boolean.TRUE);
                this.kibanaLogState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                UserPreferences.getInstance().putBoolean("stageModeOn", false);
                UserPreferences.getInstance().putBoolean("canaryModeOn", true);
                this.stageModeState.setValue(Boolean.FALSE);
                this.canaryModeState.setValue(Boolean.FALSE);
                this.kibanaLogState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Variants 3 and up leave stageModeOn and canaryModeOn untouched and replace only
            // kibanaLogMode. Variant 3 stores ERROR, 4 stores INFO, and every other value,
            // negatives included, stores off.
            case 3:
                UserPreferences.getInstance().putString("kibanaLogMode", "ERROR");
                this.stageModeState.setValue(Boolean.TRUE);
                this.canaryModeState.setValue(Boolean.FALSE);
                this.kibanaLogState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                UserPreferences.getInstance().putString("kibanaLogMode", "INFO");
                this.stageModeState.setValue(Boolean.FALSE);
                this.canaryModeState.setValue(Boolean.TRUE);
                this.kibanaLogState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                UserPreferences.getInstance().putString("kibanaLogMode", "off");
                this.stageModeState.setValue(Boolean.FALSE);
                this.canaryModeState.setValue(Boolean.FALSE);
                this.kibanaLogState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
