/*
 * Suspend lambda that sets the captured alpha state to 1.0 and completes in one step without
 * suspending.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AlphaResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState alpha;

    public AlphaResetCoroutine(androidx.compose.runtime.MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.alpha = mutableState;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new AlphaResetCoroutine(this.alpha, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((AlphaResetCoroutine)this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed incoming result is rethrown before the state is touched, so alpha stays
        // unchanged in that case.
        kotlin.ResultKt.throwOnFailure(object);
        this.alpha.setValue(1.0f);
        return Unit.INSTANCE;
    }
}
