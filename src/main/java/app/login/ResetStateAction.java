package app.login;

import com.bumptech.glide.d_2;
import c0.W_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import Oe.E_2;
import te.c_2;
import app.coroutine.a_2;
import ve.i_2;

/**
 * Coroutine body that clears a boolean state and then calls onDone.
 */
public final class ResetStateAction extends i_2 implements Function2 {

    public final Function0 onDone;

    public final W_2 state;

    public ResetStateAction(W_2 mutableState, Function0 function0, c_2 continuation2) {
        super(2, continuation2);
        this.state = mutableState;
        this.onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetStateAction) create((E_2) obj, (c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation2) {
        // The first argument is ignored; the new instance reuses state and onDone.
        return new ResetStateAction(this.state, this.onDone, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        d_2.D(obj);
        // False is written before onDone runs, so onDone already sees the cleared value. If
        // setValue throws, onDone is not called.
        this.state.setValue(Boolean.FALSE);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
