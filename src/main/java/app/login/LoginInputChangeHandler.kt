package app.login

import com.renvevik.viewmodel.LoginPasswordUiEvent
import com.renvevik.viewmodel.LoginSmsRequestOtpState
import com.renvevik.viewmodel.LoginSmsUiEvent
import com.renvevik.viewmodel.LoginState
import androidx.compose.runtime.MutableState

class LoginInputChangeHandler(
    val onInput: Function1<*, *>,
    val inputState: androidx.compose.runtime.MutableState<Any?>,
    val confirmState: androidx.compose.runtime.MutableState<Any?>,
    val loginState: Any?,
    val flagState: androidx.compose.runtime.MutableState<Any?>,
    val enabled: Boolean,
    val mode: Int
) : (String) -> Unit {

    override fun invoke(input: String) {
        when (mode) {
            0 -> {
                (onInput as LoginUiEventHandler).invoke(LoginPasswordUiEvent.Password(input.trim()))
                // The state is set before the form update, so updatePasswordFormState sees the new
                // input through inputState.
                inputState.value = input
                updatePasswordSubmitEnabled(confirmState as MutableState<Boolean>, loginState as LoginState, flagState as MutableState<Boolean>, enabled, inputState as MutableState<String>)
            }
            else -> {
                (onInput as LoginUiEventHandler).invoke(LoginSmsUiEvent.PhoneNumber(input))
                inputState.value = input
                updateSmsSubmitEnabled(confirmState as MutableState<Boolean>, loginState as LoginSmsRequestOtpState, flagState as MutableState<Boolean>, enabled, inputState as MutableState<String>)
            }
        }
    }
}
