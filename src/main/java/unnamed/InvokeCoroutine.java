/*
 * Wraps a Function0 in a two-argument suspend lambda so it can serve as a coroutine body. invoke
 * builds a fresh instance bound to the given continuation through create and runs invokeSuspend,
 * which calls the action once and finishes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InvokeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public InvokeCoroutine(Function0 function0, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InvokeCoroutine(this.action, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before the action runs. The action is then called
        // synchronously and the suspension marker is never returned, so the method completes in
        // one step.
        kotlin.ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
