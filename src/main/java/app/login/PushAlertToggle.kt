/*
 * Stores the switch value on the tag and reports a SwitchAlerts event. When disabling, it also
 * reports the tag as a removed interest, then navigates if a controller is given and suspends for
 * 100 ms.
 */
package app.login

import androidx.navigation.NavController
import com.renvevik.objects.PushTag
import com.renvevik.viewmodel.AlertsSettingsUiEvent
import kotlinx.coroutines.delay

suspend fun PushAlertToggle(tag: PushTag, enabled: Boolean, onEvent: (AlertsSettingsUiEvent) -> Unit, host: (AlertsInterest) -> Unit, navigator: NavController?) {
    tag.setEnable(enabled)
    val switchEvent = AlertsSettingsUiEvent.SwitchAlerts(tag)
    onEvent.invoke(switchEvent)
    if (!enabled) {
        val alertsInterestKey: String = tag.tag
        val alertsInterest: String = tag.name
        // Pairs the tag's tag field with its name, in that order.
        val removedInterest = AlertsInterest(alertsInterestKey, alertsInterest)
        host.invoke(removedInterest)
    }
    if (navigator != null) {
        navigator.navigate("settings_alert_account")
    }
    delay(100L)
}
