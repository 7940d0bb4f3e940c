/*
 * Two suspend helpers apply a dark mode switch in the same four steps: send a MainSettingsUiEvent
 * carrying the switch value, wait 100 ms, call onThemeChanged with DarkModeInterest, then navigate
 * to "settings_main".
 */
package app.login

import androidx.navigation.NavController
import com.renvevik.viewmodel.MainSettingsUiEvent
import settings.DarkModeInterest

suspend fun darkModeSwitchCoroutine(
    onEvent: (MainSettingsUiEvent) -> Unit,
    it: Boolean,
    onThemeChanged: (DarkModeInterest) -> Unit,
    navController: NavController?
) {
    onEvent(MainSettingsUiEvent.SwitchDarkModeUser(it))
    // The pause falls between the event and the theme callback, so onThemeChanged runs only after
    // the event has been sent.
    kotlinx.coroutines.delay(100)
    onThemeChanged.invoke(DarkModeInterest)
    // A null navController skips only this last step; the event and theme callback still run.
    navController?.let { it.navigate("settings_main") }
}

/**
 * The "follow the system" dark mode switch: the same steps as [darkModeSwitchCoroutine] with
 * MainSettingsUiEvent.SwitchDarkModeSystem.
 */
suspend fun darkModeSystemSwitchCoroutine(
    onEvent: (MainSettingsUiEvent) -> Unit,
    it: Boolean,
    onThemeChanged: (DarkModeInterest) -> Unit,
    navController: NavController?
) {
    onEvent(MainSettingsUiEvent.SwitchDarkModeSystem(it))
    kotlinx.coroutines.delay(100)
    onThemeChanged.invoke(DarkModeInterest)
    navController?.let { it.navigate("settings_main") }
}
