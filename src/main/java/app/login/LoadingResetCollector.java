package app.login;

import c0.W_2;

import com.bumptech.glide.d_2;
import com.renvevik.viewmodel.LoginSmsRequestOtpState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import te.c_2;

import app.coroutine.a_2;

import ve.i_2;

/**
 * Coroutine body that clears the local loading flag based on the state.
 */
public final class LoadingResetCollector extends i_2 implements Function2 {
    public final W_2 $loadingState$delegate;
    public final LoginSmsRequestOtpState $state;

    public LoadingResetCollector(LoginSmsRequestOtpState loginSmsRequestOtpState, W_2 mutableState, c_2 continuation2) {
        super(2, continuation2);
        this.$state = loginSmsRequestOtpState;
        this.$loadingState$delegate = mutableState;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation2) {
        return new LoadingResetCollector(this.$state, this.$loadingState$delegate, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingResetCollector) create((Oe.E_2) obj, (c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        d_2.D(obj);

        // The flag is written false only while the state reports loading. Otherwise it is left
        // unchanged, and true is never written here.
        if (this.$state.isLoading()) {
            W_2 mutableState = this.$loadingState$delegate;
            mutableState.setValue(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }
}
