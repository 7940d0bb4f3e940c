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
 * Coroutine body that raises the resend-success flag when the state reports a successful phone
 * confirmation resend.
 */
public final class ResendSuccessCollector extends i_2 implements Function2 {
    public final W_2 $resendSuccessState$delegate;
    public final LoginSmsRequestOtpState $state;

    public ResendSuccessCollector(LoginSmsRequestOtpState loginSmsRequestOtpState, W_2 mutableState, c_2 continuation2) {
        super(2, continuation2);
        this.$state = loginSmsRequestOtpState;
        this.$resendSuccessState$delegate = mutableState;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation2) {
        return new ResendSuccessCollector(this.$state, this.$resendSuccessState$delegate, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResendSuccessCollector) create((Oe.E_2) obj, (c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        d_2.D(obj);

        // Only ever writes true. When the state is not a success, the flag keeps whatever value it
        // already had.
        if (this.$state.isRequestPhoneConfirmationResendSuccess()) {
            this.$resendSuccessState$delegate.setValue(Boolean.TRUE);
        }

        return Unit.INSTANCE;
    }
}
