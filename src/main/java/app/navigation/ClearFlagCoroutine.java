package app.navigation;

import continuation.Continuation2;
import coroutines.CoroutineScope;
import app.coroutine.CoroutineSingletons;
import runtime.MutableState;
import suspending.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Same behaviour as ResetFlagCoroutine: it sets the flag to false without suspending.
 */
public final class ClearFlagCoroutine extends SuspendLambda implements Function2 {
    public final MutableState $flag;

    public ClearFlagCoroutine(MutableState mutableState, Continuation2 continuation) {
        super(2, continuation);
        this.$flag = mutableState;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ClearFlagCoroutine(this.$flag, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearFlagCoroutine) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(result);
        Boolean cleared = Boolean.valueOf(false);
        this.$flag.setValue(cleared);
        return Unit.INSTANCE;
    }
}
