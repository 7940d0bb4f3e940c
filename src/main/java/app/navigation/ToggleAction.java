/*
 * Click action whose effect depends on kind. Kind 0 sets a MutableState to true when flag is set,
 * and kind 1 calls a Function1 with the inverse of flag. Any other kind calls a LoginActionHandler
 * only when flag is clear.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final Object callback;
    public final boolean flag;

    /**
     * Fixes kind 1, so a flag of true sends false to the callback and false sends true.
     */
    public ToggleAction(Function1 callback, boolean flag) {
        this.kind = 1;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.flag) {
                    ((MutableState) this.callback).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                Boolean toggled = !this.flag;
                ((Function1) this.callback).invoke(toggled);
                return Unit.INSTANCE;
            default:
                if (!this.flag) {
                    ((com.renvevik.activities.LoginActionHandler) this.callback).invoke();
                }
                return Unit.INSTANCE;
        }
    }

    public ToggleAction(boolean flag, Object callback, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.callback = callback;
    }
}
