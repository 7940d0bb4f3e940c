/*
 * Coroutine body that sets a Boolean MutableState when launched. It sets true whenever
 * ThemeHost.enabled is set, and otherwise the negation of the stored flag. create rebuilds the
 * instance with the same state and flag, keeping the constructor's order of state, then
 * continuation, then flag. Nothing suspends.
 */
package app.login;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.ThemeHost;

public final class NotificationFlagEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final boolean $flag;
    public final MutableState $flagState;

    public NotificationFlagEffect(MutableState mutableState, Continuation continuation, boolean z) {
        super(2, continuation);
        this.$flagState = mutableState;
        this.$flag = z;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new NotificationFlagEffect(this.$flagState, $completion, this.$flag);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation2) {
        return ((NotificationFlagEffect) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Example: with ThemeHost.enabled false, a true flag makes the state false and a false
        // flag makes it true. With ThemeHost.enabled true, the state becomes true in both cases.
        if (ThemeHost.enabled) {
            this.$flagState.setValue(Boolean.TRUE);
        } else {
            this.$flagState.setValue(Boolean.valueOf(!this.$flag));
        }
        return Unit.INSTANCE;
    }
}
