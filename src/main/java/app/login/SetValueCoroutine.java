/*
 * A suspend block that passes a captured String to callback and then stores the same String in a
 * MutableState, in that order and without suspending. create rebuilds it from the three captured
 * values for a new continuation, and invoke runs the copy with Unit as the result.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SetValueCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final Function1 callback;
    public final String value;
    public final androidx.compose.runtime.MutableState state;

    public SetValueCoroutine(Function1 callback, String value, androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.value = value;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SetValueCoroutine(this.callback, this.value, this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetValueCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.D(result);
        // callback runs before the state write, so it sees the state's previous value if it reads
        // the state; if callback throws, the state is not updated.
        this.callback.invoke(this.value);
        androidx.compose.runtime.MutableState valueState = this.state;
        valueState.setValue(this.value);
        return Unit.INSTANCE;
    }
}
