package unnamed;

import app.coroutine.CoroutineSingletons;
import com.bumptech.glide.d_2;
import scopes.CoroutineScope;
import continuations.Continuation2;
import lambdas.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that calls the captured action once and returns Unit. It never suspends, so
 * COROUTINE_SUSPENDED is never returned.
 */
public final class InvokeActionCoroutine extends SuspendLambda implements Function2 {

    public final MainActivityActionHandler action;

    public InvokeActionCoroutine(MainActivityActionHandler action, Continuation2 continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each start gets a new instance sharing the same action; the scope argument is unused.
        return new InvokeActionCoroutine(this.action, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InvokeActionCoroutine)this.create((CoroutineScope)coroutineScope, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.D(result);
        this.action.invoke();
        return Unit.INSTANCE;
    }

}
