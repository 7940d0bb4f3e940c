package com.renvevik.viewmodel

import app.login.SwitchAuthorItem
import com.renvevik.objects.PushTag

/**
 * Events of the alerts settings screen (settings_alert_account).
 */
sealed class AlertsSettingsUiEvent {
    /** The main push switch, on or off. */
    data class SwitchMainAlerts(val value: Boolean) : AlertsSettingsUiEvent()

    /** One topic's switch; the tag already carries its new enabled flag. */
    data class SwitchAlerts(val tag: PushTag) : AlertsSettingsUiEvent()

    /** The followed authors' switches, as the authors list shows them. */
    data class SwitchAuthorsAlerts(val authors: List<SwitchAuthorItem>) : AlertsSettingsUiEvent()
}
