package app.login

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.toolbar.showTopBar
import com.jalrevel.obradex.R
import com.renvevik.activities.LoginActionHandler
import com.renvevik.activities.LoginSettingsItemHandler
import com.renvevik.activities.PaywallActivity
import com.renvevik.controller.UserPreferences
import com.renvevik.viewmodel.LoginViewModel
import kotlin.jvm.functions.Function4
import kotlinx.coroutines.CoroutineScope
import unnamed.ComposeScreenContent

/*
 * The destinations of the login activity's navigation graph (app.navigation.LoginNavHostSetup),
 * called inside `composable(route) { }`. Where the tree holds a destination's body (the
 * decompiled Function4 classes: LoginNavGraphBuilder for pre_login, login, sms_login,
 * register, delete_account and d_academy_register; SettingsComposableLambda for the main and font
 * size settings; AlertsSettingsRoute for the alerts settings) the screen renders that body with
 * the destination's scope, back-stack entry and composer.
 */

/** Renders a destination body; inside NavHost the entry is the composition's ViewModelStoreOwner. */
@Composable
private fun AnimatedContentScope.renderDestination(body: Function4<Any?, Any?, Any?, Any?, Any?>) {
    val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
    body.invoke(this, entry, currentComposer, 0)
}

/** "pre_login/{abuse_email}": the e-mail step (LoginNavGraphBuilder's default kind). */
@Composable
fun AnimatedContentScope.PreLoginScreen(model: LoginViewModel, navController: NavHostController, callback: LoginActionHandler, scope: CoroutineScope) =
    renderDestination(LoginNavGraphBuilder(model, navController, callback, scope, 5))

/** "login": the password login (kind 0). */
@Composable
fun AnimatedContentScope.LoginScreen(model: LoginViewModel, navController: NavHostController, callback: LoginActionHandler, scope: CoroutineScope) =
    renderDestination(LoginNavGraphBuilder(model, navController, callback, scope, 0))

/** "sms_login": the SMS code login (kind 1). */
@Composable
fun AnimatedContentScope.SmsLoginScreen(model: LoginViewModel, navController: NavHostController, callback: LoginActionHandler, scope: CoroutineScope) =
    renderDestination(LoginNavGraphBuilder(model, navController, callback, scope, 1))

/** "register": the registration form (kind 2). */
@Composable
fun AnimatedContentScope.RegisterScreen(model: LoginViewModel, navController: NavHostController, callback: LoginActionHandler, scope: CoroutineScope) =
    renderDestination(LoginNavGraphBuilder(model, navController, callback, scope, 2))

/** "delete_account" (kind 3). */
@Composable
fun AnimatedContentScope.DeleteAccountScreen(model: LoginViewModel, navController: NavHostController, callback: LoginActionHandler, scope: CoroutineScope) =
    renderDestination(LoginNavGraphBuilder(model, navController, callback, scope, 3))

/** "d_academy_register": the academy registration form (kind 4). */
@Composable
fun AnimatedContentScope.DAcademyRegisterScreen(model: LoginViewModel, navController: NavHostController, callback: LoginActionHandler, scope: CoroutineScope) =
    renderDestination(LoginNavGraphBuilder(model, navController, callback, scope, 4))

/** "settings_main": the settings list; its rows' events go to [settingsCallback]. */
@Composable
fun AnimatedContentScope.SettingsMainScreen(model: LoginViewModel, navController: NavHostController, callback: LoginActionHandler, settingsCallback: LoginSettingsItemHandler) =
    renderDestination(SettingsComposableLambda(model, navController, callback, settingsCallback, 0))

/** "settings_font_size_account": the font size settings. */
@Composable
fun AnimatedContentScope.SettingsFontSizeAccountScreen(model: LoginViewModel, navController: NavHostController, callback: LoginActionHandler, settingsCallback: LoginSettingsItemHandler) =
    renderDestination(SettingsComposableLambda(model, navController, callback, settingsCallback, 1))

/**
 * "settings_alert_account": the push alerts settings; [alertSettings] asks for the notification
 * permission, [alertCallback] opens the system notification settings.
 */
@Composable
fun AnimatedContentScope.SettingsAlertAccountScreen(
    model: LoginViewModel,
    navController: NavHostController,
    callback: LoginActionHandler,
    alertSettings: ManagedActivityResultLauncher<String, Boolean>,
    settingsCallback: LoginSettingsItemHandler,
    alertCallback: LoginActionHandler,
) = renderDestination(AlertsSettingsRoute(model, navController, callback, alertSettings, settingsCallback, alertCallback))

/**
 * "welcome": the welcome screen (ComposeScreenContent kind 8: logo, headline, a subscribe and a
 * log-in button) on the app's primary colour. Subscribe opens the paywall, log in the e-mail step.
 */
@Composable
fun WelcomeScreen(scope: CoroutineScope, navController: NavHostController, callback: LoginActionHandler) {
    val context = LocalContext.current
    val onSubscribe: () -> Unit = remember(context) {
        {
            val intent = Intent(context, PaywallActivity::class.java)
            intent.putExtra("htmContent", context.getString(R.string.subscribe))
            context.startActivity(intent)
        }
    }
    val onLogin: () -> Unit = remember(navController) { { navController.navigate("pre_login/{abuse_email}") } }
    val content = remember(onSubscribe, onLogin) { ComposeScreenContent(8, onSubscribe, onLogin) }
    Box(Modifier.fillMaxSize().background(colorResource(R.color.colorPrimary))) {
        content.invoke(currentComposer, 0)
    }
}

/** Back from a page that may be the graph's start (opened by screen_name): then the activity ends. */
private fun leavePage(navController: NavHostController, close: () -> Unit) {
    if (!navController.popBackStack()) close()
}

/** A legal page: the login top bar with the page's title and the page itself in a WebView. */
@Composable
private fun LegalPage(title: String, url: String, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        showTopBar(title, onBack)
        AndroidView(
            factory = { ctx ->
                WebView(ctx).apply {
                    webViewClient = WebViewClient()
                    loadUrl(url)
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}

/** "terms_and_conditions". */
@Composable
fun TermsAndConditionsScreen(navController: NavHostController, callback: LoginActionHandler) =
    LegalPage(stringResource(R.string.tertms_and_cond), stringResource(R.string.tertu_prod)) { leavePage(navController, callback) }

/** "purchase_terms" (opened from the special offers' terms link). */
@Composable
fun PurchaseTermsScreen(navController: NavHostController, callback: LoginActionHandler) =
    LegalPage(stringResource(R.string.purchase_special_terms_title), stringResource(R.string.purchase_special_terms_url)) { leavePage(navController, callback) }

/** "privacy_policy". */
@Composable
fun PrivacyPolicyScreen(navController: NavHostController) {
    val activity = LocalContext.current as? Activity
    LegalPage(stringResource(R.string.privacy_policy), stringResource(R.string.privacy_policy_url)) { leavePage(navController) { activity?.finish() } }
}

/**
 * "email_for_phone_confirmation": after a phone confirmation request the user confirms through the
 * e-mail sent to the account's address ([LoginViewModel.email]); then logs in.
 */
@Composable
fun EmailForPhoneConfirmationScreen(model: LoginViewModel, navController: NavHostController, callback: LoginActionHandler) {
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        showTopBar(stringResource(R.string.login_menu)) { leavePage(navController, callback) }
        Text(
            text = "We sent a confirmation link to ${model.email}. Open it to confirm your phone number, then log in.",
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            textAlign = TextAlign.Center
        )
        Button(onClick = { navController.navigate("login") }, modifier = Modifier.padding(24.dp)) {
            Text(stringResource(R.string.login_menu))
        }
    }
}

/**
 * "settings_hidden": the hidden developer settings. The server (production, stage, canary) and
 * the Kibana log level (ERROR, INFO, off) are single-choice groups written by DebugModeToggle
 * (variants 0-2 and 3-5) into UserPreferences' stageModeOn/canaryModeOn and kibanaLogMode.
 */
@Composable
fun SettingsHiddenScreen(model: LoginViewModel, callback: LoginActionHandler) {
    val prefs = UserPreferences.getInstance()
    val stage = prefs.getBoolean("stageModeOn", false)
    val canary = prefs.getBoolean("canaryModeOn", false)
    val production = remember { mutableStateOf(!stage && !canary) }
    val stageOn = remember { mutableStateOf(stage && !canary) }
    val canaryOn = remember { mutableStateOf(canary) }
    val logMode = prefs.getString("kibanaLogMode")
    val logError = remember { mutableStateOf(logMode == "ERROR") }
    val logInfo = remember { mutableStateOf(logMode == "INFO") }
    val logOff = remember { mutableStateOf(logMode != "ERROR" && logMode != "INFO") }
    Column(Modifier.fillMaxSize()) {
        showTopBar("Developer settings") { callback() }
        ChoiceRow("Production", production.value, DebugModeToggle(production, stageOn, canaryOn, 0))
        ChoiceRow("Stage", stageOn.value, DebugModeToggle(production, stageOn, canaryOn, 1))
        ChoiceRow("Canary", canaryOn.value, DebugModeToggle(production, stageOn, canaryOn, 2))
        ChoiceRow("Kibana log: ERROR", logError.value, DebugModeToggle(logError, logInfo, logOff, 3))
        ChoiceRow("Kibana log: INFO", logInfo.value, DebugModeToggle(logError, logInfo, logOff, 4))
        ChoiceRow("Kibana log: off", logOff.value, DebugModeToggle(logError, logInfo, logOff, 5))
    }
}

@Composable
private fun ChoiceRow(label: String, selected: Boolean, onSelect: () -> Any?) {
    Row(
        Modifier.fillMaxWidth().clickable { onSelect() }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(selected = selected, onClick = { onSelect() })
        Text(label)
    }
}

/**
 * "d_academy_welcome": the academy's welcome. Joining records the academy welcome action and opens
 * the academy registration; registered users log in; [academyCallback] writes to the newsroom.
 */
@Composable
fun DAcademyWelcomeScreen(model: LoginViewModel, navController: NavHostController, callback: LoginActionHandler, academyCallback: LoginActionHandler, scope: CoroutineScope) {
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        showTopBar(stringResource(R.string.menu_btn_dacademy)) { leavePage(navController, callback) }
        Button(
            onClick = {
                AcademyWelcomeTracker()
                navController.navigate("d_academy_register")
            },
            modifier = Modifier.padding(24.dp)
        ) { Text(stringResource(R.string.menu_btn_dacademy)) }
        Text(stringResource(R.string.dacademy_registration_login_text), modifier = Modifier.padding(top = 16.dp))
        Text(
            stringResource(R.string.dacademy_registration_login_cta),
            modifier = Modifier.clickable { navController.navigate("pre_login/{abuse_email}") }.padding(8.dp)
        )
        Text(
            stringResource(R.string.contact_us),
            modifier = Modifier.clickable { academyCallback() }.padding(8.dp)
        )
    }
}
