package app.login;

import composeruntime.MutableState;
import continuation.Continuation2;
import coroutinebase.SuspendLambda;
import coroutinescope.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that sets the captured boolean state to false when invoked.
 */
public final class SetFlagFalse extends SuspendLambda implements Function2 {
    public final MutableState $flag;

    public SetFlagFalse(MutableState mutableState, Continuation2 $completion) {
        super(2, $completion);
        this.$flag = mutableState;
    }

    @Override
    public final Continuation2 create(Object $this$create, Continuation2 completion) {
        return new SetFlagFalse(this.$flag, completion);
    }

    @Override
    public final Object invoke(Object $this$invoke, Object $completion) {
        return ((SetFlagFalse) create((CoroutineScope) $this$invoke, (Continuation2) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Every run writes false, even when the state already holds false.
        this.$flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
