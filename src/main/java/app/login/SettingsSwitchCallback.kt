package app.login

import androidx.navigation.NavController

/**
 * Leaves a settings screen: the header's back arrow, the cancel and close buttons of the
 * delete-account screen (kinds 0 to 3) and the close button of the onboarding dialog all go back
 * one destination on the given controller; without a controller nothing happens.
 */
class SettingsSwitchCallback(
    private val navController: NavController?,
    val kind: Int = 0,
) : () -> Unit {
    /** The dismissed flag the dialog's close button last forwarded. */
    var lastSwitchValue: Boolean = false
        private set

    override fun invoke() {
        navController?.popBackStack()
    }

    /** The dialog's close button: keeps the forwarded flag and leaves the screen. */
    fun onSwitch(checked: Boolean) {
        lastSwitchValue = checked
        invoke()
    }
}
