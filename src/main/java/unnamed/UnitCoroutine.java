/*
 * Runs a MainActivityActionHandler as the body of a two-argument suspend lambda. invoke binds a
 * fresh copy to the given continuation through create and runs invokeSuspend. That method rethrows
 * a failed result, calls the handler's invoke once, and returns Unit.INSTANCE without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivityActionHandler runnable;

    public UnitCoroutine(MainActivityActionHandler mainActivityActionHandler, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.runnable = mainActivityActionHandler;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance per run keeps each continuation separate, while the handler itself is
        // shared.
        return new UnitCoroutine(this.runnable, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UnitCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.runnable.invoke();
        return Unit.INSTANCE;
    }
}
