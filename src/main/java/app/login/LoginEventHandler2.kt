package app.login

import com.renvevik.util.DarkModeUtil

import com.renvevik.viewmodel.AlertsSettingsUiEvent
import com.renvevik.viewmodel.LoginOtpUiEvent
import com.renvevik.viewmodel.LoginViewModel
import com.renvevik.viewmodel.MainSettingsUiEvent
import com.renvevik.viewmodel.PhoneConfirmationUiEvent
import androidx.lifecycle.viewModelScope
import app.login.SwitchAuthorItem
import com.renvevik.controller.Preferences
import com.renvevik.controller.UserPreferences
import com.renvevik.objects.Status
import com.renvevik.viewmodel.AlertsSettingsState
import com.renvevik.viewmodel.MainSettingsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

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

/*
 * The settings and phone-confirmation events of the login graph's screens. The view model
 * publishes these screens' states as StateFlows backed by its MutableStateFlows, so the handlers
 * write the preference the switch stands for and update that state in place.
 */

@Suppress("UNCHECKED_CAST")
private val LoginViewModel.mainSettings: MutableStateFlow<MainSettingsState>
    get() = mainSettingsState as MutableStateFlow<MainSettingsState>

@Suppress("UNCHECKED_CAST")
private val LoginViewModel.alertsSettings: MutableStateFlow<AlertsSettingsState>
    get() = alertsSettingsState as MutableStateFlow<AlertsSettingsState>

/**
 * Phone confirmation screen: "login with password" drops the sent-confirmation flag (the screen
 * itself opens the password login); "resend" sends the confirmation e-mail again.
 */
private fun LoginViewModel.onEvent(event: PhoneConfirmationUiEvent) {
    when (event) {
        PhoneConfirmationUiEvent.LoginWithPasswordButton ->
            _loginSmsRequestOtpState.update { it.copy(isRequestPhoneConfirmationSuccess = false) }
        PhoneConfirmationUiEvent.ResendButton -> viewModelScope.launch {
            confirmPhone().collect { status ->
                if (status !is Status.Loading) {
                    _loginSmsRequestOtpState.update { it.copy(isRequestPhoneConfirmationResendSuccess = status is Status.Success) }
                }
            }
        }
    }
}

/** Main settings list and font size screen: each switch is stored in the app's preferences. */
private fun LoginViewModel.onEvent(event: MainSettingsUiEvent) {
    val prefs = Preferences.getInstance()
    when (event) {
        MainSettingsUiEvent.CustomerService -> Unit
        MainSettingsUiEvent.ShowAndroidId -> mainSettings.update { it.copy(showAndroidId = !it.showAndroidId) }
        is MainSettingsUiEvent.SwitchDarkModeSystem -> {
            prefs.setBooleanPreference("darkModeFromSystem", event.value)
            mainSettings.update { it.copy(isDarkModeSystem = event.value) }
            // The night mode follows the switches, as DarkModeFragment's do.
            if (event.value) DarkModeUtil.followSystemDarkMode()
            else if (prefs.getBooleanPreference("darkMode", false)) DarkModeUtil.enableDarkMode() else DarkModeUtil.disableDarkMode()
        }
        is MainSettingsUiEvent.SwitchDarkModeUser -> {
            prefs.setBooleanPreference("darkMode", event.value)
            mainSettings.update { it.copy(isDarkModeUser = event.value) }
            if (event.value) DarkModeUtil.enableDarkMode() else DarkModeUtil.disableDarkMode()
        }
        is MainSettingsUiEvent.SwitchHaptic -> {
            prefs.setBooleanPreference("haptic", event.value)
            mainSettings.update { it.copy(isHapticEnabled = event.value) }
        }
        is MainSettingsUiEvent.SwitchAudioReader -> {
            prefs.setBooleanPreference("audioReader", event.value)
            mainSettings.update { it.copy(isAudioReaderEnabled = event.value) }
        }
        is MainSettingsUiEvent.SwitchFontSize -> {
            prefs.setStringPreference(Preferences.fontsizeValue, event.value.toInt().toString())
            setFontSizeSettings()
        }
        is MainSettingsUiEvent.SwitchDefaultFontSize -> {
            if (event.value) prefs.setStringPreference(Preferences.fontsizeValue, null)
            setFontSizeSettings()
        }
    }
}

/** Alerts screen: the main push switch is stored; topic and author switches update the list shown. */
private fun LoginViewModel.onEvent(event: AlertsSettingsUiEvent) {
    when (event) {
        is AlertsSettingsUiEvent.SwitchMainAlerts -> {
            UserPreferences.getInstance().saveBoolean("pushAlerts", event.value)
            setSettingsAlertAccount()
        }
        is AlertsSettingsUiEvent.SwitchAlerts -> alertsSettings.update { state ->
            val tags = state.customAlertsTags?.let { ArrayList(it) } ?: ArrayList()
            val index = tags.indexOfFirst { it.tag == event.tag.tag }
            if (index >= 0) tags[index] = event.tag else tags.add(event.tag)
            state.copy(customAlertsTags = tags)
        }
        is AlertsSettingsUiEvent.SwitchAuthorsAlerts ->
            alertsSettings.update { it.copy(authorAlertList = ArrayList<SwitchAuthorItem>(event.authors)) }
    }
}
