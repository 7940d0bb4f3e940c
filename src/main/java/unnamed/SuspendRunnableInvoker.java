/*
 * Wraps a MainActivityActionHandler as a two-argument suspend lambda that runs the handler once
 * and finishes with Unit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendRunnableInvoker extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivityActionHandler handler;

    public SuspendRunnableInvoker(MainActivityActionHandler handler, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // create ignores value and returns a fresh instance bound to the given continuation,
        // sharing the same handler.
        return new SuspendRunnableInvoker(this.handler, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SuspendRunnableInvoker invoker = this;
        // scope must be a CoroutineScope, or the cast throws before any handler call.
        return ((SuspendRunnableInvoker) invoker.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the handler does not run when the resumption
        // carries an exception.
        kotlin.ResultKt.throwOnFailure(result);
        this.handler.invoke();
        return Unit.INSTANCE;
    }
}
