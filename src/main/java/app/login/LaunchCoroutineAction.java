/*
 * Starts one of three coroutine bodies in the captured scope, chosen by the variant, and gives
 * each the same MutableState and completion callback. invoke only schedules the work and returns
 * Unit at once, so the state change and the callback happen later, when the scope runs the
 * coroutine.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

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
                // Variant 0 runs DismissDialogAction, which sets the state to false and then calls
                // onDone. Variant 1 runs ResetStateAction, and any other value runs
                // ResetFlagCoroutine. Each is built with a null continuation, and launch supplies
                // the real one through create.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DismissDialogAction(this.state, this.onDone, null));
                return Unit.INSTANCE;
            case 1:
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetStateAction(this.state, this.onDone, null));
                return Unit.INSTANCE;
            default:
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetFlagCoroutine(this.state, this.onDone, null));
                return Unit.INSTANCE;
        }
    }
}
