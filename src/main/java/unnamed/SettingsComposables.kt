package unnamed

import android.Manifest
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.login.AlertsInterest
import app.login.AudioReaderState
import app.login.SettingsClickHandler
import com.jalrevel.obradex.R
import com.renvevik.viewmodel.AlertsSettingsState
import com.renvevik.viewmodel.AlertsSettingsUiEvent
import com.renvevik.viewmodel.FontSizeSettingsState
import com.renvevik.viewmodel.MainSettingsState
import com.renvevik.viewmodel.MainSettingsUiEvent
import settings.AccountSettingsInterest
import settings.DarkModeInterest
import settings.HapticInterest
import settings.LogoutInterest
import settings.ManageSubscriptionsInterest
import settings.PrivacyInterest
import settings.SubscribeInterest

/**
 * Composables of the settings screens of the login graph: the main settings list
 * ("settings_main"), the font size page ("settings_font_size_account") and the alerts page
 * ("settings_alert_account"), with the rows they are built of.
 *
 * The screens take their handlers as plain functions: onEvent gets the view model's events
 * (MainSettingsUiEvent / AlertsSettingsUiEvent, LoginEventHandler2), onClose ends the login
 * activity (LoginActionHandler 0), onItem gets the settings item events that the activity handles
 * itself (settings.* interests, AudioReaderState, AlertsInterest; LoginSettingsItemHandler 1).
 * The lower-case functions taking a Composer are the same screens for decompiled callers that
 * hold the composer themselves.
 */
object SettingsComposables {

    /** The bold heading of a settings screen or group. */
    @Composable
    @JvmStatic
    fun SettingsTitle(title: String) {
        Text(
            text = title,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)
        )
    }

    /**
     * A row that acts on a tap: [label] at the start. A [highlighted] row shows its label in the
     * theme's error colour (the rows that end something: log out, delete account).
     */
    @Composable
    @JvmStatic
    fun SettingsRow(label: String, highlighted: Boolean = false, onClick: () -> Unit) {
        Text(
            text = label,
            fontSize = 18.sp,
            color = if (highlighted) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp)
        )
    }

    /**
     * A labelled switch. [bold] sets the title in bold (a group's main switch), [withDivider]
     * draws a line under the row, [leftPadding] indents it (a sub-item of the switch above), and a
     * [highlighted] title takes the theme's primary colour. [onCheckedChange] gets the new value.
     */
    @Composable
    @JvmStatic
    fun ToggleRow(
        title: String,
        bold: Boolean = false,
        withDivider: Boolean = false,
        leftPadding: Boolean = false,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        highlighted: Boolean = false,
    ) {
        Column(Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(start = if (leftPadding) 32.dp else 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    fontSize = 18.sp,
                    fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
                    color = if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.weight(1f)
                )
                Switch(checked = checked, onCheckedChange = onCheckedChange)
            }
            if (withDivider) {
                HorizontalDivider(Modifier.padding(start = if (leftPadding) 32.dp else 16.dp, end = 16.dp))
            }
        }
    }

    /**
     * Two switches of one setting (dark mode): [title] with [firstChecked], and under it, indented,
     * [subtitle] with [secondChecked] (follow the device). Each reports its new value to its own
     * function.
     */
    @Composable
    @JvmStatic
    fun DualToggleRow(
        title: String,
        subtitle: String,
        firstChecked: Boolean,
        onFirstChange: (Boolean) -> Unit,
        secondChecked: Boolean,
        onSecondChange: (Boolean) -> Unit,
    ) {
        Column(Modifier.fillMaxWidth()) {
            ToggleRow(title, checked = firstChecked, onCheckedChange = onFirstChange)
            ToggleRow(subtitle, leftPadding = true, checked = secondChecked, onCheckedChange = onSecondChange)
        }
    }

    /** One push tag's switch on the alerts page: [ToggleRow] under the name decompiled callers use. */
    @JvmStatic
    fun alertTagRow(
        title: String,
        bold: Boolean,
        withDivider: Boolean,
        leftPadding: Boolean,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        highlighted: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun default(index: Int) = defaults and (1 shl index) != 0
        callComposable(composer) {
            ToggleRow(
                title = title,
                bold = if (default(1)) false else bold,
                withDivider = if (default(2)) false else withDivider,
                leftPadding = if (default(3)) false else leftPadding,
                checked = checked,
                onCheckedChange = onCheckedChange,
                highlighted = if (default(6)) false else highlighted,
            )
        }
    }

    /**
     * Tells that notifications are off for the app while [visible] holds true; "approve" runs
     * [onOpenSettings] (the system's notification settings), either button closes the dialog.
     */
    @Composable
    @JvmStatic
    fun PermissionDialog(visible: MutableState<Boolean>, onOpenSettings: () -> Unit) {
        if (!visible.value) return
        AlertDialog(
            onDismissRequest = { visible.value = false },
            title = { Text(stringResource(R.string.push_notifications)) },
            text = { Text(stringResource(R.string.device_settings)) },
            confirmButton = {
                TextButton(onClick = {
                    visible.value = false
                    onOpenSettings()
                }) { Text(stringResource(R.string.approve)) }
            },
            dismissButton = {
                TextButton(onClick = { visible.value = false }) { Text(stringResource(R.string.cancel)) }
            }
        )
    }

    /** A row's tap that goes where SettingsClickHandler's [variant] leads (6 alerts, 7 font size, 8 terms, 9 privacy policy). */
    private fun navigation(navController: NavController, variant: Int): () -> Unit = { SettingsClickHandler(navController, variant).invoke() }

    /** Back from a settings page: to the page below, or out of the login activity at the graph's start. */
    private fun leavePage(navController: NavController, onClose: () -> Unit) {
        if (!navController.popBackStack()) onClose()
    }

    /**
     * The main settings list ("settings_main"). At the top the account: the e-mail and the
     * subscription of a logged-in user, or the log-in button (and subscribe, for a user without a
     * product) of a logged-out one. Then the app's settings (alerts, dark mode, audio reader,
     * font size, haptic touch), the privacy group (consent centre, terms, privacy policy), the
     * account group (log out with a confirmation, manage subscription, customer service, delete
     * account) and the version line: five quick taps on it show the device's Android id.
     */
    @Composable
    @JvmStatic
    fun MainSettingsScreen(
        navController: NavController,
        state: MainSettingsState,
        onEvent: (Any?) -> Unit,
        onClose: () -> Unit,
        onItem: (Any?) -> Unit,
    ) {
        BackHandler { leavePage(navController, onClose) }
        val logoutDialog = remember { mutableStateOf(false) }
        if (logoutDialog.value) {
            AlertDialog(
                onDismissRequest = { logoutDialog.value = false },
                text = { Text(stringResource(R.string.logout_confirmation)) },
                confirmButton = {
                    TextButton(onClick = {
                        logoutDialog.value = false
                        onItem(LogoutInterest)
                    }) { Text(stringResource(R.string.logout)) }
                },
                dismissButton = {
                    TextButton(onClick = { logoutDialog.value = false }) { Text(stringResource(R.string.cancel)) }
                }
            )
        }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(top = 30.dp)) {
            if (state.isLoggedIn) {
                state.emailAddressString?.let {
                    Text(it, fontSize = 18.sp, fontWeight = FontWeight.Bold, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
                }
                val subscription = when {
                    state.isHasProduct -> R.string.subscriber
                    state.isGoogleBuyer -> R.string.google_subscriber
                    else -> R.string.non_subscriber
                }
                Text(
                    stringResource(subscription),
                    fontSize = 18.sp,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 10.dp)
                )
                SettingsRow(stringResource(R.string.account_settings)) { onItem(AccountSettingsInterest) }
            } else {
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Button(onClick = { navController.navigate("pre_login/{abuse_email}") }, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.connect))
                    }
                    if (!state.isGoogleBuyer && !state.isHasProduct) {
                        TextButton(onClick = { onItem(SubscribeInterest) }) { Text(stringResource(R.string.subscribe)) }
                    }
                }
            }

            SettingsTitle(stringResource(R.string.title_activity_settings))
            SettingsRow(stringResource(R.string.alerts_header), onClick = navigation(navController, 6))
            DualToggleRow(
                stringResource(R.string.dark_mode), stringResource(R.string.device_settings),
                state.isDarkModeUser, {
                    onEvent(MainSettingsUiEvent.SwitchDarkModeUser(it))
                    onItem(DarkModeInterest)
                },
                state.isDarkModeSystem, {
                    onEvent(MainSettingsUiEvent.SwitchDarkModeSystem(it))
                    onItem(DarkModeInterest)
                }
            )
            ToggleRow(stringResource(R.string.audio_reader), checked = state.isAudioReaderEnabled, onCheckedChange = {
                onEvent(MainSettingsUiEvent.SwitchAudioReader(it))
                onItem(AudioReaderState(it))
            })
            SettingsRow(stringResource(R.string.font_size), onClick = navigation(navController, 7))
            ToggleRow(stringResource(R.string.haptic_touch), checked = state.isHapticEnabled, onCheckedChange = {
                onEvent(MainSettingsUiEvent.SwitchHaptic(it))
                if (it) onItem(HapticInterest)
            })

            SettingsTitle(stringResource(R.string.title_privacy_policy))
            SettingsRow(stringResource(R.string.privacy_policy)) { onItem(PrivacyInterest) }
            SettingsRow(stringResource(R.string.CONDITIONS_AND_TERMS), onClick = navigation(navController, 8))

            SettingsTitle(stringResource(R.string.account_settings))
            if (state.isLoggedIn) {
                SettingsRow(stringResource(R.string.logout)) { logoutDialog.value = true }
            }
            if (state.isGoogleBuyer) {
                SettingsRow(stringResource(R.string.manage_subscription)) { onItem(ManageSubscriptionsInterest) }
            }
            SettingsRow(stringResource(R.string.customer_service)) { onEvent(MainSettingsUiEvent.CustomerService) }
            if (state.isLoggedIn && state.deleteAccount) {
                SettingsRow(stringResource(R.string.delete_account), highlighted = true) { navController.navigate("delete_account") }
            }

            HorizontalDivider(Modifier.padding(start = 12.dp, end = 12.dp, top = 30.dp))
            val lastTap = remember { mutableLongStateOf(0L) }
            val taps = remember { mutableIntStateOf(0) }
            Text(
                stringResource(R.string.infoString, state.appVersionString, Build.VERSION.RELEASE ?: "", Build.MODEL ?: ""),
                fontSize = 11.sp,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clickable {
                    val now = System.currentTimeMillis()
                    taps.intValue = if (now - lastTap.longValue < 1000L) taps.intValue + 1 else 1
                    lastTap.longValue = now
                    if (taps.intValue >= 5) {
                        taps.intValue = 0
                        onEvent(MainSettingsUiEvent.ShowAndroidId)
                    }
                }
            )
            if (state.showAndroidId) {
                SelectionContainer {
                    Text(state.appAndroidIdString, fontSize = 11.sp, modifier = Modifier.padding(horizontal = 16.dp))
                }
            }
            Spacer(Modifier.height(50.dp))
        }
    }

    /** [MainSettingsScreen] for a caller holding the composer. */
    @JvmStatic
    fun mainSettingsScreen(
        navController: NavController,
        state: MainSettingsState,
        onEvent: (Any?) -> Unit,
        onClose: () -> Unit,
        onItem: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer) { MainSettingsScreen(navController, state, onEvent, onClose, onItem) }

    /**
     * The font size page ("settings_font_size_account"): the "default size" switch, and while it
     * is off a slider from 14 to 24 (steps of 2) with a sample line in the chosen size between a
     * small and a large "A". The size is sent when the finger leaves the slider.
     */
    @Composable
    @JvmStatic
    fun FontSizeSettingsScreen(
        navController: NavController,
        state: FontSizeSettingsState,
        onEvent: (Any?) -> Unit,
        onClose: () -> Unit,
        onItem: (Any?) -> Unit,
    ) {
        BackHandler { leavePage(navController, onClose) }
        var size by remember(state.fontSizeValue) { mutableFloatStateOf(state.fontSizeValue.coerceIn(14f, 24f)) }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(top = 30.dp)) {
            SettingsTitle(stringResource(R.string.fontsize_header))
            ToggleRow(stringResource(R.string.default_font_size), withDivider = true, checked = state.isDefaultFont, onCheckedChange = {
                onEvent(MainSettingsUiEvent.SwitchDefaultFontSize(it))
            })
            Text(
                stringResource(if (state.isDefaultFont) R.string.seekbar_text_disabled else R.string.seekbar_text_enabled),
                fontSize = size.sp,
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            )
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text("A", fontSize = 16.sp, textAlign = TextAlign.Center, modifier = Modifier.width(24.dp))
                Slider(
                    value = size,
                    onValueChange = { size = it },
                    modifier = Modifier.weight(1f),
                    enabled = !state.isDefaultFont,
                    valueRange = 14f..24f,
                    steps = 4,
                    onValueChangeFinished = { onEvent(MainSettingsUiEvent.SwitchFontSize(size)) }
                )
                Text("A", fontSize = 32.sp, textAlign = TextAlign.Center, modifier = Modifier.width(40.dp))
            }
        }
    }

    /** [FontSizeSettingsScreen] for a caller holding the composer. */
    @JvmStatic
    fun fontSizeSettingsScreen(
        navController: NavController,
        state: FontSizeSettingsState,
        onEvent: (Any?) -> Unit,
        onClose: () -> Unit,
        onItem: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer) { FontSizeSettingsScreen(navController, state, onEvent, onClose, onItem) }

    /**
     * The alerts page ("settings_alert_account"). Without the system's permission a line leads
     * to the device settings ([onOpenSettings]). The push switch sends SwitchMainAlerts; turned on
     * without the permission it asks for it ([permissionRequest], Android 13 and later) or, where
     * the state says so, shows [PermissionDialog]. While push is on, the topics (push tags) and the
     * followed writers each have a switch; switching one off also tells [onItem] (AlertsInterest).
     * The device's push id closes the page.
     */
    @Composable
    @JvmStatic
    fun AlertsSettingsScreen(
        navController: NavController,
        state: AlertsSettingsState,
        onEvent: (Any?) -> Unit,
        onClose: () -> Unit,
        permissionRequest: ActivityResultLauncher<String>,
        onItem: (Any?) -> Unit,
        onOpenSettings: () -> Unit,
    ) {
        BackHandler { leavePage(navController, onClose) }
        val popup = remember { mutableStateOf(false) }
        PermissionDialog(popup, onOpenSettings)
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(top = 30.dp)) {
            SettingsTitle(stringResource(R.string.alerts_header))
            if (!state.isAlertsPermissionEnabled) {
                SettingsRow(stringResource(R.string.device_settings), onClick = onOpenSettings)
            }
            ToggleRow(
                stringResource(R.string.push_notifications),
                bold = true,
                withDivider = true,
                checked = state.isMainAlertsEnabled && state.isAlertsPermissionEnabled,
                onCheckedChange = { enabled ->
                    if (enabled && !state.isAlertsPermissionEnabled) {
                        if (state.showNotificationPermissionPopup) {
                            popup.value = true
                        } else if (Build.VERSION.SDK_INT >= 33) {
                            permissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
                        } else {
                            onOpenSettings()
                        }
                    }
                    onEvent(AlertsSettingsUiEvent.SwitchMainAlerts(enabled))
                }
            )
            if (state.isMainAlertsEnabled) {
                val tags = state.customAlertsTags.orEmpty()
                if (tags.isNotEmpty()) {
                    SettingsTitle(stringResource(R.string.titleForMePage1))
                }
                tags.forEachIndexed { index, tag ->
                    // The tag object is the same after its flag changes, so the row keeps its own state.
                    var checked by remember(tag) { mutableStateOf(tag.isEnable) }
                    ToggleRow(
                        tag.name ?: "",
                        withDivider = index != tags.size - 1,
                        leftPadding = state.isSubAlertsEnabled,
                        checked = checked,
                        onCheckedChange = { enabled ->
                            checked = enabled
                            tag.setEnable(enabled)
                            onEvent(AlertsSettingsUiEvent.SwitchAlerts(tag))
                            if (!enabled) onItem(AlertsInterest(tag.tag ?: "", tag.name ?: ""))
                        }
                    )
                }
                val authors = remember(state.authorAlertList) { state.authorAlertList.toMutableStateList() }
                if (authors.isNotEmpty()) {
                    SettingsTitle(stringResource(R.string.titleForMePage2))
                }
                authors.forEachIndexed { index, author ->
                    ToggleRow(
                        author.authorName,
                        withDivider = index != authors.size - 1,
                        leftPadding = state.isSubAlertsEnabled,
                        checked = author.isChecked,
                        onCheckedChange = { enabled ->
                            authors[index] = author.copy(isChecked = enabled)
                            onEvent(AlertsSettingsUiEvent.SwitchAuthorsAlerts(authors.toList()))
                            if (!enabled) onItem(AlertsInterest(author.authorId, author.authorName))
                        }
                    )
                }
            }
            if (state.hwidString.isNotEmpty()) {
                SelectionContainer {
                    Text(state.hwidString, fontSize = 11.sp, modifier = Modifier.padding(16.dp))
                }
            }
            Spacer(Modifier.height(50.dp))
        }
    }

    /** [AlertsSettingsScreen] for a caller holding the composer. */
    @JvmStatic
    @JvmName("alertsSettingsScreen")
    fun AlertsSettingsScreen(
        navController: NavController,
        state: AlertsSettingsState,
        onEvent: (Any?) -> Unit,
        onClose: () -> Unit,
        permissionRequest: ActivityResultLauncher<String>,
        onItem: (Any?) -> Unit,
        onOpenSettings: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer) {
        AlertsSettingsScreen(navController, state, onEvent, onClose, permissionRequest, onItem, onOpenSettings)
    }
}
