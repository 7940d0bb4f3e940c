/*
 * Sends AbuseUiEvent.Reset to onEvent first, then records a registration-wall impression, ignoring
 * analytics exceptions and a null instance.
 */
package app.login

import com.renvevik.analytics.AnalyticsHub
import com.renvevik.viewmodel.AbuseUiEvent

fun ResetAbuseAndTrack(
    onEvent: (AbuseUiEvent) -> Unit
) {
    onEvent(AbuseUiEvent.Reset)
    // Reset already ran, so analytics failures cannot skip it.
    try {
        AnalyticsHub.getInstance()?.impression(
            device_screen_name = "Registration Wall",
            device_nav_path = "Login",
            device_type = "Marketing",
            page_type = "registration_wall",
            feature_name = "Abuse"
        )
    } catch (e: Exception) {
        // Analytics failures are ignored
    }
}
