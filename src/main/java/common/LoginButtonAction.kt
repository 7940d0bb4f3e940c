package common

import androidx.compose.runtime.MutableState
import app.login.updatePasswordSubmitEnabled
import com.renvevik.viewmodel.LoginState

/**
 * Re-checks the password form after the terms checkbox changes, by kind. 1: the submit button is
 * enabled when the field has text, no login is loading and, with [termsRequired], the terms are
 * ticked (updatePasswordSubmitEnabled).
 */
class LoginButtonAction(
    private val submitEnabled: MutableState<Boolean>,
    private val loginState: LoginState,
    private val termsChecked: MutableState<Boolean>,
    private val termsRequired: Boolean,
    private val textState: MutableState<String>,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> updatePasswordSubmitEnabled(submitEnabled, loginState, termsChecked, termsRequired, textState)
        }
    }
}
