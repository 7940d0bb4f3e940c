/*
 * Runs a caller-supplied action and then starts a coroutine in the given scope. The variant number
 * chooses which coroutine body is started. Either body receives the same two MutableState objects,
 * so the coroutine works on state the caller also holds.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class ActionThenLaunch implements Function0 {
    public final int variant;
    public final Function0 beforeAction;
    public final CoroutineScope scope;
    public final MutableState stateA;
    public final MutableState stateB;

    public ActionThenLaunch(Function0 function, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.beforeAction = function;
        this.scope = coroutineScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Variant 0 launches CursorBlinker, and any other value launches OtpResendCoroutine.
        // beforeAction runs to completion first, and launch returns without waiting for the body
        // to run. If beforeAction throws, no coroutine is launched.
        switch (this.variant) {
            case 0:
                this.beforeAction.invoke();
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CursorBlinker(this.stateA, this.stateB, null));
                return Unit.INSTANCE;
            default:
                this.beforeAction.invoke();
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OtpResendCoroutine(this.stateA, this.stateB, null));
                return Unit.INSTANCE;
        }
    }
}
