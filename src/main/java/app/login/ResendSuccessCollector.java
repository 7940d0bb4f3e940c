/*
 * Coroutine body that latches a resend-success flag: when the OTP request state reports that the
 * phone confirmation resend succeeded, it writes true into the held MutableState; otherwise it
 * leaves the flag alone. create makes a fresh copy with the same state and flag for every run.
 * invoke runs that copy to completion at once, because the body never suspends.
 */
package app.login;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import com.renvevik.viewmodel.LoginSmsRequestOtpState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResendSuccessCollector extends SuspendLambda implements Function2 {
    /**
     * Only ever set to true in this class; a later run without success does not reset it to false.
     */
    public final MutableState $resendSuccessState$delegate;
    public final LoginSmsRequestOtpState $state;

    public ResendSuccessCollector(LoginSmsRequestOtpState loginSmsRequestOtpState, MutableState mutableState, Continuation continuation2) {
        super(2, continuation2);
        this.$state = loginSmsRequestOtpState;
        this.$resendSuccessState$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ResendSuccessCollector(this.$state, this.$resendSuccessState$delegate, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResendSuccessCollector) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure carried by the value passed in is rethrown before the state is checked.
        ResultKt.throwOnFailure(obj);

        if (this.$state.isRequestPhoneConfirmationResendSuccess()) {
            this.$resendSuccessState$delegate.setValue(Boolean.TRUE);
        }

        return Unit.INSTANCE;
    }
}
