package app.login

import androidx.navigation.NavController
import com.renvevik.activities.LoginActionHandler
import com.renvevik.viewmodel.LoginSmsRequestOtpState
import com.renvevik.viewmodel.LoginState
import com.renvevik.viewmodel.LoginSuccess

/**
 * What the login screen does with the password login's outcome (the body of the
 * LoginSuccessNavigation effect): the regular flow runs the skip-login action (closes the login
 * activity), the D-Academy outcomes open their routes, any other value stays on the screen. The
 * value is read once per run; the caller keys its effect on isLoginSuccess.
 */
fun handleLoginSuccessNavigation(loginState: LoginState, onSkipLoginClick: LoginActionHandler, navController: NavController?) {
    when (loginState.isLoginSuccess) {
        LoginSuccess.REGULAR_FLOW -> onSkipLoginClick.invoke()
        LoginSuccess.D_ACADEMY_COUPON_SCREEN -> navController?.navigate("d_academy_welcome")
        LoginSuccess.D_ACADEMY_REGISTRATION_SCREEN -> navController?.navigate("d_academy_register")
        else -> {}
    }
}

/** The SMS request's regular-flow success opens the SMS code screen (SmsLoginTracking). */
fun handleSmsLoginSuccessNavigation(loginSmsRequestOtpState: LoginSmsRequestOtpState, navController: NavController?) {
    if (loginSmsRequestOtpState.isLoginSuccess == LoginSuccess.REGULAR_FLOW) {
        navController?.navigate("sms_login")
    }
}

/**
 * A successful phone-confirmation request opens the email-for-phone-confirmation screen
 * (PhoneConfirmationTracking).
 */
fun navigateToPhoneConfirmation(loginSmsRequestOtpState: LoginSmsRequestOtpState, navController: NavController?) {
    if (loginSmsRequestOtpState.isRequestPhoneConfirmationSuccess) {
        navController?.navigate("email_for_phone_confirmation")
    }
}
