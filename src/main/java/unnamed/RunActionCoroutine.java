package unnamed;

import app.coroutine.CoroutineSingletons;
import com.bumptech.glide.d_2;
import scopes.CoroutineScope;
import continuations.Continuation2;
import lambdas.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Starts a coroutine that runs the captured action exactly once, then finishes with Unit without
 * suspending.
 */
public final class RunActionCoroutine extends SuspendLambda implements Function2 {

    public final MainActivityActionHandler action;

    public RunActionCoroutine(MainActivityActionHandler mainActivityActionHandler, Continuation2 continuation) {
        super(2, continuation);
        this.action = mainActivityActionHandler;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The coroutine object argument is ignored; only the continuation differs between copies.
        return new RunActionCoroutine(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunActionCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.D(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
