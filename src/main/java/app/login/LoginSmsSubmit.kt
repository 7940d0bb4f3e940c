/*
 * Builds a suspend block that, unless a request is already loading, passes the OTP code to
 * onSubmit and then reports a "Submit sms code" action to AnalyticsHub, with any analytics
 * exception caught and ignored.
 */
package app.login

import android.content.Context
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.util.UiTextHelpers
import com.renvevik.util.ResourceString
import com.renvevik.viewmodel.LoginSmsRequestOtpState
import kotlinx.coroutines.CoroutineScope

private fun LoginSmsSubmit(
    loginState: LoginSmsRequestOtpState,
    onSubmit: ViewModelAction,
    otpCode: String,
    context: Context
): suspend CoroutineScope.() -> Unit = {
    if (!loginState.isLoading) {
        // Submission runs before and outside the try, so a tracking failure cannot stop the code
        // from being sent.
        onSubmit(otpCode)
        try {
            val settings = AnalyticsHub.instance
            // When no hub instance exists, no action is reported.
            if (settings != null) {
                settings.action(
                    actionId = 118,
                    pageName = UiTextHelpers.asString(ResourceString(2131953139), context),
                    screen = "Registration Wall",
                    category = "Login",
                    productName = "Marketing",
                    promotionName = "registration_wall",
                    actionName = "Submit sms code",
                )
            }
        } catch (e: Exception) {
        }
    }
}
