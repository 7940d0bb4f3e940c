/*
 * A coroutine body that writes 1.0f into the captured MutableState and completes at once without
 * suspending.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetStateToOneLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;

    public SetStateToOneLambda(MutableState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a new instance bound to the given completion; the value argument is
        // ignored.
        return new SetStateToOneLambda(this.state, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw.
        return ((SetStateToOneLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result holds a failure, it is rethrown here before the state is touched.
        kotlin.ResultKt.throwOnFailure(result);
        this.state.setValue(Float.valueOf(1.0f));
        return Unit.INSTANCE;
    }
}
