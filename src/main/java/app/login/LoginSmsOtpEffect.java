/*
 * Coroutine body that refreshes the SMS login form's submit state when launched. It passes the
 * submit-enabled state, the LoginSmsRequestOtpState, the OTP field and error states and the
 * enabled flag to LoginScreenContent3.updateSmsSubmitEnabled. create copies all five stored values
 * into a new instance for each launch, and invoke runs it with Unit. The body calls that helper
 * once and returns without suspending.
 */
package app.login;

import kotlin.ResultKt;
import com.renvevik.viewmodel.LoginSmsRequestOtpState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoginSmsOtpEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final boolean $enabled;
    public final MutableState $otpErrorState;
    public final MutableState $otpFieldState;
    public final LoginSmsRequestOtpState $state;
    public final MutableState $submitEnabledState;

    /**
     * The constructor's parameter order differs from the field declaration order. create must keep
     * this positional order, because the three MutableState arguments share a type and a swap
     * would go unnoticed by the compiler.
     */
    public LoginSmsOtpEffect(MutableState mutableState, LoginSmsRequestOtpState loginSmsRequestOtpState, MutableState mutableState2, boolean z, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.$submitEnabledState = mutableState;
        this.$state = loginSmsRequestOtpState;
        this.$otpFieldState = mutableState2;
        this.$enabled = z;
        this.$otpErrorState = mutableState3;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new LoginSmsOtpEffect(this.$submitEnabledState, this.$state, this.$otpFieldState, this.$enabled, this.$otpErrorState, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation2) {
        return ((LoginSmsOtpEffect) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        LoginScreenContent3.updateSmsSubmitEnabled(this.$submitEnabledState, this.$state, this.$otpFieldState, this.$enabled, this.$otpErrorState);
        return Unit.INSTANCE;
    }
}
