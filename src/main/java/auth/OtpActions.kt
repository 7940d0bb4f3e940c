package auth

import androidx.compose.runtime.MutableState
import app.login.updateSmsSubmitEnabled
import com.renvevik.viewmodel.LoginSmsRequestOtpState

/**
 * Re-checks the SMS login form after the terms checkbox changes, by kind. 2: the submit button is
 * enabled when the phone field has text, no code request is loading and, with [termsRequired],
 * the terms are ticked (updateSmsSubmitEnabled).
 */
class OtpActions(
    private val submitEnabled: MutableState<Boolean>,
    private val requestOtpState: LoginSmsRequestOtpState,
    private val termsChecked: MutableState<Boolean>,
    private val termsRequired: Boolean,
    private val phoneState: MutableState<String>,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            2 -> updateSmsSubmitEnabled(submitEnabled, requestOtpState, termsChecked, termsRequired, phoneState)
        }
    }
}
