package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs action once each time the coroutine starts. create passes the same Function0 to each fresh
 * instance, so every launch invokes that one action.
 */
public final class InvokeCoroutine extends ve.i_2 implements Function2 {
    public final Function0 action;

    public InvokeCoroutine(Function0 function0, te.c_2 continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final te.c_2 create(Object obj, te.c_2 continuation) {
        return new InvokeCoroutine(this.action, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeCoroutine) create((Oe.E_2) obj, (te.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ue.a_2 suspended = ue.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
