/*
 * Zero-argument handler that first writes false into the held MutableState and then calls the
 * stored callback. All three id branches run the same two steps in the same order, so id does not
 * change the behaviour.
 */
package app.login;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndInvoke implements Function0 {
    public final Function0 $callback;
    public final MutableState $state$delegate;
    /**
     * Values 0, 1 and anything else all take identical branches.
     */
    public final int id;

    public ResetAndInvoke(MutableState mutableState, Function0 function0, int i) {
        this.id = i;
        this.$state$delegate = mutableState;
        this.$callback = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
        case 0:
            MutableState mutableState = this.$state$delegate;
            // The flag is cleared before the callback runs, so the callback already sees false; if
            // the callback throws, the flag stays false and the exception reaches the caller.
            mutableState.setValue(Boolean.FALSE);
            this.$callback.invoke();
            return Unit.INSTANCE;
        case 1:
            MutableState mutableState2 = this.$state$delegate;
            mutableState2.setValue(Boolean.FALSE);
            this.$callback.invoke();
            return Unit.INSTANCE;
        default:
            MutableState mutableState3 = this.$state$delegate;
            mutableState3.setValue(Boolean.FALSE);
            this.$callback.invoke();
            return Unit.INSTANCE;
        }
    }
}
