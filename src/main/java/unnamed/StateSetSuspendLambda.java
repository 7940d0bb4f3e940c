/*
 * A coroutine body that writes the Float 1.0 into the MutableState given to its constructor and
 * finishes without suspending; invoke builds a fresh copy through create and runs invokeSuspend on
 * it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateSetSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $this_apply;

    public StateSetSuspendLambda(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$this_apply = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateSetSuspendLambda(this.$this_apply, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StateSetSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Runs without suspending and sets the state to 1.
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the body was resumed with one, so in that case the state is not
        // written.
        kotlin.ResultKt.throwOnFailure(obj);
        // The float literal is boxed to a Float for setValue.
        this.$this_apply.setValue(1.0f);
        return Unit.INSTANCE;
    }
}
