/*
 * Renders the alerts settings screen when called as a four-argument function. It reads
 * viewModel.alertsSettingsState through CompatUtils.collectAsStateWithLifecycle. It then passes
 * the current value, an action built on the view model and the stored callbacks to
 * AlertsSettingsScreen.
 */
package app.login

import androidx.activity.compose.ManagedActivityResultLauncher
import com.renvevik.activities.LoginActionHandler
import com.renvevik.activities.LoginSettingsItemHandler
import app.support3.CompatUtils
import com.renvevik.viewmodel.AlertsSettingsState
import com.renvevik.viewmodel.LoginViewModel
import unnamed.SettingsComposables.AlertsSettingsScreen

/** Поток [LoginViewModel.alertsSettingsState] → [AlertsSettingsScreen]. */
class AlertsSettingsRoute(
    @JvmField val viewModel: LoginViewModel,
    @JvmField val navController: androidx.navigation.NavController,
    @JvmField val onNavigate: LoginActionHandler,
    @JvmField val onBack: ManagedActivityResultLauncher<String, Boolean>,
    @JvmField val onSettings: LoginSettingsItemHandler,
    @JvmField val onDone: LoginActionHandler,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Only p3 is read, and it must be the Composer; p1, p2 and p4 are ignored.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val composer = p3 as androidx.compose.runtime.Composer
        val state = CompatUtils.collectAsStateWithLifecycle(viewModel.alertsSettingsState, composer)
        viewModel.setSettingsAlertAccount()
        val value = state.value as AlertsSettingsState
        val action = LoginEventHandler2(viewModel, 4)
        // 0 shl 3 is 0, and 0 or 8 is 8, so changed is always 8.
        val changed = 0 shl 3 or 8
        AlertsSettingsScreen(navController, value, action, onNavigate, onBack, onSettings, onDone, composer, changed)
        return Unit
    }
}
