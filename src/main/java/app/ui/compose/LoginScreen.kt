package app.ui.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.LoginNavHostSetup
import com.renvevik.activities.LoginActionHandler
import com.renvevik.activities.LoginActivity
import com.renvevik.activities.LoginSettingsItemHandler

/**
 * The login flow of LoginActivity: one NavHost whose graph is LoginNavHostSetup's login routes
 * (pre-login, password and SMS login, register, terms, settings, D-Academy...), starting at
 * [startDestination] (the activity's "screen_name" extra, "pre_login/{abuse_email}" by default).
 * The screens get the activity's LoginViewModel and its actions: close the login (LoginActionHandler
 * 0), open the system notification settings (1), write to the newsroom's mail (2); the settings
 * screens' item events and the notification-permission request go to LoginSettingsItemHandler.
 */
@Composable
fun LoginScreen(startDestination: String) {
    val activity = LocalContext.current as LoginActivity
    val navController = rememberNavController()
    val scope = rememberCoroutineScope()
    val notificationPermission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        LoginSettingsItemHandler(activity, 0)
    )
    val graph = remember(navController) {
        LoginNavHostSetup(
            scope,
            navController,
            LoginActionHandler(activity, 0),
            activity.viewModel,
            LoginSettingsItemHandler(activity, 1),
            notificationPermission,
            LoginActionHandler(activity, 1),
            LoginActionHandler(activity, 2)
        )
    }
    NavHost(navController = navController, startDestination = startDestination, builder = graph)
}
