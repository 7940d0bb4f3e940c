package app.login;

import com.renvevik.viewmodel.LoginState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingStateCoroutine extends ve.i_2 implements Function2 {
    public final c0.W_2 loadingState;
    public final LoginState loginState;

    public LoadingStateCoroutine(c0.W_2 loadingState, LoginState loginState, te.c_2 continuation) {
        super(2, continuation);
        this.loadingState = loadingState;
        this.loginState = loginState;
    }

    @Override
    public final te.c_2 create(Object value, te.c_2 continuation) {
        return new LoadingStateCoroutine(this.loadingState, this.loginState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadingStateCoroutine) create((Oe.E_2) scope, (te.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.D(result);
        // The state receives the inverse of isLoading, read once when this runs. For example,
        // isLoading true stores false, and false stores true. A later change to loginState shows
        // up only after another launch.
        c0.W_2 enabledState = this.loadingState;
        LoginState loginState = this.loginState;
        enabledState.setValue(Boolean.valueOf(!loginState.isLoading()));
        return Unit.INSTANCE;
    }
}
