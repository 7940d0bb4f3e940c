package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs the handler's invoke once each time it starts. create passes the same handler to every
 * fresh instance, so repeated launches share it.
 */
public final class UnitCoroutine extends ve.i_2 implements Function2 {
    public final MainActivityActionHandler runnable;

    public UnitCoroutine(MainActivityActionHandler mainActivityActionHandler, te.c_2 continuation) {
        super(2, continuation);
        this.runnable = mainActivityActionHandler;
    }

    @Override
    public final te.c_2 create(Object obj, te.c_2 continuation) {
        return new UnitCoroutine(this.runnable, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UnitCoroutine) create((Oe.E_2) obj, (te.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ue.a_2 suspended = ue.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(obj);
        this.runnable.invoke();
        return Unit.INSTANCE;
    }
}
