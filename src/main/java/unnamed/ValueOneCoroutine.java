/*
 * Coroutine that stores 1.0f in the captured MutableState and returns Unit without suspending.
 * invoke makes a fresh copy through create, which carries over only the state reference, and runs
 * invokeSuspend on it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueOneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState value;

    public ValueOneCoroutine(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.value = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValueOneCoroutine(this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ValueOneCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so the write below runs only when the coroutine is
        // resumed normally.
        kotlin.ResultKt.throwOnFailure(obj);
        float f = ArticleComposables2.cardPadding;
        // The value is boxed as a Float, so readers of the state see Float 1.0.
        this.value.setValue(Float.valueOf(1.0f));
        return Unit.INSTANCE;
    }
}
