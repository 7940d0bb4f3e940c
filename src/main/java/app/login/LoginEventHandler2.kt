package app.login

import com.renvevik.viewmodel.AlertsSettingsUiEvent
import com.renvevik.viewmodel.LoginOtpUiEvent
import com.renvevik.viewmodel.LoginViewModel
import com.renvevik.viewmodel.MainSettingsUiEvent
import com.renvevik.viewmodel.PhoneConfirmationUiEvent

/**
 * Mode decides which type the value is cast to. Mode 0 expects a String for the OTP request. Modes
 * above 4 behave like mode 3.
 */
class LoginEventHandler2(val viewModel: LoginViewModel, val mode: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> viewModel.doLoginWithSMSRequestOtp(value as String)
            1 -> viewModel.onEvent(value as LoginOtpUiEvent)
            2 -> viewModel.onEvent(value as PhoneConfirmationUiEvent)
            3 -> viewModel.onEvent(value as MainSettingsUiEvent)
            4 -> viewModel.onEvent(value as AlertsSettingsUiEvent)
            else -> viewModel.onEvent(value as MainSettingsUiEvent)
        }
    }
}
