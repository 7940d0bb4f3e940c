package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import Oe.CoroutineScope;
import c0.MutableState;

/**
 * Launches one coroutine in the captured scope per call and returns without waiting. Variant 0
 * dismisses, 1 resets state, and any other value runs ResetFlagCoroutine.
 */
public final class LaunchCoroutineAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final MutableState state;
    public final Function0 onDone;

    public LaunchCoroutineAction(CoroutineScope coroutineScope, MutableState mutableState, Function0 function, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.onDone = function;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Oe.H_2.y(this.scope, null, null, new DismissDialogAction(this.state, this.onDone, null), 3);
                return Unit.a;
            case 1:
                Oe.H_2.y(this.scope, null, null, new ResetStateAction(this.state, this.onDone, null), 3);
                return Unit.a;
            default:
                Oe.H_2.y(this.scope, null, null, new ResetFlagCoroutine(this.state, this.onDone, null), 3);
                return Unit.a;
        }
    }
}
