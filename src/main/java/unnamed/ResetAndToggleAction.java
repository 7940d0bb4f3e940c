/*
 * Click handler that first sets the captured Boolean state to false, then does one of two things.
 * Kinds 0, 1 and 2 all clear the activity's bottomSheetContent. Any other kind flips
 * activity.toggleState and sets toggledValue to enabledValue or disabledValue to match. The second
 * constructor fixes kind 3, so it builds the toggle variant.
 */
package unnamed;

import com.renvevik.activities.NewMainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndToggleAction implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;
    public final NewMainActivity activity;

    /**
     * The kind comes last here; values 0 to 2 select the bottom-sheet reset.
     */
    public ResetAndToggleAction(androidx.compose.runtime.MutableState mutableState, NewMainActivity newMainActivity, int i) {
        this.kind = i;
        this.state = mutableState;
        this.activity = newMainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {

        switch (this.kind) {
            case 0: {
                Boolean boolValue = Boolean.FALSE;
                this.state.setValue(boolValue);
                this.activity.bottomSheetContent.setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean boolValue = Boolean.FALSE;
                this.state.setValue(boolValue);
                this.activity.bottomSheetContent.setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean boolValue = Boolean.FALSE;
                this.state.setValue(boolValue);
                this.activity.bottomSheetContent.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                Boolean boolFalse = Boolean.FALSE;
                this.state.setValue(boolFalse);
                NewMainActivity activity = this.activity;
                androidx.compose.runtime.MutableState toggleState = activity.toggleState;
                // The flip is read back right away to choose what toggledValue holds. For example,
                // false becomes true, so toggledValue gets enabledValue; a second call restores
                // false and disabledValue.
                toggleState.setValue(!(Boolean) toggleState.getValue());
                boolean boolMutableState = (Boolean) activity.toggleState.getValue();
                androidx.compose.runtime.MutableState toggledValue = activity.toggledValue;
                if (boolMutableState) {
                    toggledValue.setValue(activity.enabledValue);
                } else {
                    toggledValue.setValue(activity.disabledValue);
                }
                return Unit.INSTANCE;
            }
        }

    }

    public ResetAndToggleAction(NewMainActivity newMainActivity, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 3;
        this.activity = newMainActivity;
        this.state = mutableState;
    }
}
