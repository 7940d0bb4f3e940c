package app.login;

import com.bumptech.glide.d_2;
import com.renvevik.viewmodel.LoginSmsRequestOtpState;
import continuation.Continuation2;
import app.coroutine.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.MutableState;
import scope.CoroutineScope;
import suspension.SuspendLambda;

/**
 * Recomputes whether the SMS code can be submitted, using the OTP request state, the code field,
 * the enabled flag and the error state.
 */
public final class LoginSmsOtpEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation2, Object> {
    public final boolean $enabled;
    public final MutableState $otpErrorState;
    public final MutableState $otpFieldState;
    public final LoginSmsRequestOtpState $state;
    public final MutableState $submitEnabledState;

    /**
     * Parameter order is submit state, request state, field state, flag, error state. create
     * passes them in the same order, and three share type MutableState.
     */
    public LoginSmsOtpEffect(MutableState mutableState, LoginSmsRequestOtpState loginSmsRequestOtpState, MutableState mutableState2, boolean z, MutableState mutableState3, Continuation2 continuation) {
        super(2, continuation);
        this.$submitEnabledState = mutableState;
        this.$state = loginSmsRequestOtpState;
        this.$otpFieldState = mutableState2;
        this.$enabled = z;
        this.$otpErrorState = mutableState3;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 $completion) {
        return new LoginSmsOtpEffect(this.$submitEnabledState, this.$state, this.$otpFieldState, this.$enabled, this.$otpErrorState, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2 continuation2) {
        return ((LoginSmsOtpEffect) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.D(value);
        // A single non-suspending step. Any change happens inside updateSmsSubmitEnabled, and the
        // coroutine returns Unit.
        LoginScreenContent3.updateSmsSubmitEnabled(this.$submitEnabledState, this.$state, this.$otpFieldState, this.$enabled, this.$otpErrorState);
        return Unit.INSTANCE;
    }
}
