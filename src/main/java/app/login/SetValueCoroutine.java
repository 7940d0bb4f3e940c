package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs to completion once per launch, with no suspension point. It hands the captured value to the
 * callback and then stores it in state.
 */
public final class SetValueCoroutine extends ve.i_2 implements Function2 {
    public final Function1 callback;
    public final String value;
    public final c0.W_2 state;

    public SetValueCoroutine(Function1 callback, String value, c0.W_2 state, te.c_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.value = value;
        this.state = state;
    }

    @Override
    public final te.c_2 create(Object value, te.c_2 continuation) {
        return new SetValueCoroutine(this.callback, this.value, this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetValueCoroutine) create((Oe.E_2) scope, (te.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.D(result);
        // The callback runs before the state write, so a callback that reads state still sees the
        // earlier value.
        this.callback.invoke(this.value);
        c0.W_2 valueState = this.state;
        valueState.setValue(this.value);
        return Unit.INSTANCE;
    }
}
