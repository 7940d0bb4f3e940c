/*
 * Coroutine body that writes 1.0f into the captured alpha MutableState. The single write happens
 * without suspending, on whatever dispatcher the launching scope uses. create() builds a new
 * instance bound to the given continuation, and invoke() runs it once with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetAlphaOneSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState alpha;

    public SetAlphaOneSuspend(androidx.compose.runtime.MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.alpha = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetAlphaOneSuspend(this.alpha, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetAlphaOneSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Boxed as a Float, so code reading this state must expect a Float.
        this.alpha.setValue(Float.valueOf(1.0f));
        return Unit.INSTANCE;
    }
}
