/*
 * Navigates to the email_for_phone_confirmation route once the captured SMS OTP request state
 * reports that phone confirmation was requested successfully. The state and the NavController are
 * fixed at construction and copied by create for each new continuation. invoke builds that copy
 * and runs the body right away.
 */
package app.login;

import com.renvevik.viewmodel.LoginSmsRequestOtpState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class PhoneConfirmationTracking extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginSmsRequestOtpState $phoneState;
    public final NavController $tracker;

    public PhoneConfirmationTracking(LoginSmsRequestOtpState loginSmsRequestOtpState, NavController navController, Continuation $completion) {
        super(2, $completion);
        this.$phoneState = loginSmsRequestOtpState;
        this.$tracker = navController;
    }

    @Override
    public final Continuation create(Object $this$create, Continuation completion) {
        return new PhoneConfirmationTracking(this.$phoneState, this.$tracker, completion);
    }

    @Override
    public final Object invoke(Object $this$LaunchedEffect, Object $completion) {
        return ((PhoneConfirmationTracking) create((CoroutineScope) $this$LaunchedEffect, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Each run with a successful state calls navigate again, while a run without success does
        // nothing.
        if (this.$phoneState.isRequestPhoneConfirmationSuccess()) {
            NavController tracker = this.$tracker;
            // A null NavController skips navigation, and the coroutine still ends with Unit.
            if (tracker != null) {
                LoginRoutesCompanion routes = LoginRoutes.Companion;
                tracker.navigate("email_for_phone_confirmation");
            }
        }
        return Unit.INSTANCE;
    }
}
