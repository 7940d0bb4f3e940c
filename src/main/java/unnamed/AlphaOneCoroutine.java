/*
 * Coroutine body that writes 1.0f into a captured MutableState and finishes without suspending.
 * invoke builds a fresh instance through create, which copies only the state reference and ignores
 * the receiver object, then runs invokeSuspend on that copy with Unit as the resume value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlphaOneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState value;

    public AlphaOneCoroutine(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.value = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AlphaOneCoroutine(this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AlphaOneCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so the state write happens
        // only on a normal start.
        kotlin.ResultKt.throwOnFailure(obj);
        this.value.setValue(Float.valueOf(1.0f));
        return Unit.INSTANCE;
    }
}
