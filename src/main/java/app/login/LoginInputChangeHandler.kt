/*
 * Handles a text change in a login form: mode 0 treats the input as a password, and any other mode
 * treats it as a phone number. It forwards the matching event to onInput, cast to
 * LoginEventHandler, and stores the text in inputState. It then recomputes whether submit is
 * enabled through the update function for that mode, passing loginState cast to that mode's state
 * type; a state of the other type throws ClassCastException.
 */
package app.login

import com.renvevik.viewmodel.LoginPasswordUiEvent
import com.renvevik.viewmodel.LoginSmsRequestOtpState
import com.renvevik.viewmodel.LoginSmsUiEvent
import com.renvevik.viewmodel.LoginState

class LoginInputChangeHandler(
    val onInput: Function1<*, *>,
    val inputState: androidx.compose.runtime.MutableState<String>,
    val confirmState: androidx.compose.runtime.MutableState<Boolean>,
    val loginState: Any?,
    val flagState: androidx.compose.runtime.MutableState<Boolean>,
    val enabled: Boolean,
    val mode: Int
) : (String) -> Unit {

    override fun invoke(input: String) {
        when (mode) {
            0 -> {
                (onInput as LoginEventHandler).invoke(LoginPasswordUiEvent.Password(input.trim()))
                // The field keeps the untrimmed text; only the password event sent above carries
                // the trimmed value.
                inputState.value = input
                updatePasswordSubmitEnabled(confirmState, loginState as LoginState, flagState, enabled, inputState)
            }
            else -> {
                (onInput as LoginEventHandler).invoke(LoginSmsUiEvent.PhoneNumber(input))
                inputState.value = input
                updateSmsSubmitEnabled(confirmState, loginState as LoginSmsRequestOtpState, flagState, enabled, inputState)
            }
        }
    }
}
