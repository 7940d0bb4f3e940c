package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps a single call to handler.invoke() as a suspend body taking a scope and continuation.
 */
public final class SuspendRunnableInvoker extends ve.i_2 implements Function2 {
    public final MainActivityActionHandler handler;

    public SuspendRunnableInvoker(MainActivityActionHandler handler, te.c_2 continuation) {
        super(2, continuation);
        this.handler = handler;
    }

    @Override
    public final te.c_2 create(Object value, te.c_2 continuation) {
        // Every create call builds a new instance that shares only the handler.
        return new SuspendRunnableInvoker(this.handler, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SuspendRunnableInvoker invoker = this;
        return ((SuspendRunnableInvoker) invoker.create((Oe.E_2) scope, (te.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ue.a_2 suspended = ue.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(result);
        this.handler.invoke();
        return Unit.INSTANCE;
    }
}
