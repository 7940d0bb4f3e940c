/*
 * Navigates to the sms_login route when the captured SMS OTP request state reports a LoginSuccess
 * of REGULAR_FLOW. The state and NavController come from the constructor and are copied by create
 * into each new instance, and invoke builds that copy and runs the check immediately.
 */
package app.login;

import com.renvevik.viewmodel.LoginSmsRequestOtpState;
import com.renvevik.viewmodel.LoginSuccess;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class SmsLoginTracking extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginSmsRequestOtpState $phoneState;
    public final NavController $tracker;

    public SmsLoginTracking(LoginSmsRequestOtpState loginSmsRequestOtpState, NavController navController, Continuation $completion) {
        super(2, $completion);
        this.$phoneState = loginSmsRequestOtpState;
        this.$tracker = navController;
    }

    @Override
    public final Continuation create(Object $this$create, Continuation completion) {
        return new SmsLoginTracking(this.$phoneState, this.$tracker, completion);
    }

    @Override
    public final Object invoke(Object $this$LaunchedEffect, Object $completion) {
        return ((SmsLoginTracking) create((CoroutineScope) $this$LaunchedEffect, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // This is an identity comparison against a single enum constant, so every other
        // LoginSuccess value, and a null result, leaves navigation untouched.
        if (this.$phoneState.isLoginSuccess() == LoginSuccess.REGULAR_FLOW) {
            NavController tracker = this.$tracker;
            // A null NavController skips navigation, and the coroutine still completes with Unit.
            if (tracker != null) {
                LoginRoutesCompanion routes = LoginRoutes.Companion;
                tracker.navigate("sms_login");
            }
        }
        return Unit.INSTANCE;
    }
}
