package app.login;

import c0.W_2;

import com.bumptech.glide.d_2;
import com.renvevik.viewmodel.ResetPasswordState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import te.c_2;

import app.coroutine.a_2;

import ve.i_2;

/**
 * Coroutine body that marks the reset as successful and notifies the caller when the state reports
 * success.
 */
public final class ResetPasswordSuccessCollector extends i_2 implements Function2 {
    public final Function0 $onSuccess;
    public final W_2 $successState$delegate;
    public final ResetPasswordState $state;

    public ResetPasswordSuccessCollector(ResetPasswordState resetPasswordState, W_2 mutableState, Function0 function0, c_2 continuation2) {
        super(2, continuation2);
        this.$state = resetPasswordState;
        this.$successState$delegate = mutableState;
        this.$onSuccess = function0;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation2) {
        W_2 mutableState = this.$successState$delegate;
        Function0 function0 = this.$onSuccess;
        return new ResetPasswordSuccessCollector(this.$state, mutableState, function0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetPasswordSuccessCollector) create((Oe.E_2) obj, (c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        d_2.D(obj);
        if (this.$state.isResetPasswordSuccess()) {
            // The flag is set before onSuccess runs, so the callback already sees true. The flag
            // also stays set if the callback throws. Nothing happens when the state is not a
            // success.
            this.$successState$delegate.setValue(Boolean.TRUE);
            this.$onSuccess.invoke();
        }
        return Unit.INSTANCE;
    }
}
