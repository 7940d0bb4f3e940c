package app.login;

import com.bumptech.glide.d_2;
import continuation.Continuation2;
import app.coroutine.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.MutableState;
import scope.CoroutineScope;
import suspension.SuspendLambda;
import unnamed.ThemeHost;

public final class NotificationFlagEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation2, Object> {
    public final boolean $flag;
    public final MutableState $flagState;

    /**
     * Here the continuation sits between the state and the flag, unlike the other effects. create
     * keeps that order.
     */
    public NotificationFlagEffect(MutableState mutableState, Continuation2 continuation, boolean z) {
        super(2, continuation);
        this.$flagState = mutableState;
        this.$flag = z;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 $completion) {
        return new NotificationFlagEffect(this.$flagState, $completion, this.$flag);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2 continuation2) {
        return ((NotificationFlagEffect) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.D(result);
        // When ThemeHost.enabled is true, the state becomes true regardless of the flag. Otherwise
        // the state is the inverse of the flag: true gives false and false gives true.
        if (ThemeHost.enabled) {
            this.$flagState.setValue(Boolean.TRUE);
        } else {
            this.$flagState.setValue(Boolean.valueOf(!this.$flag));
        }
        return Unit.INSTANCE;
    }
}
