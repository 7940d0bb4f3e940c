/*
 * Fire-and-forget analytics: if AnalyticsHub has no instance, nothing is sent, and any exception
 * from the lookup or the report is caught so that it never reaches the calling coroutine.
 */
package app.login

import com.renvevik.analytics.AnalyticsHub
import kotlinx.coroutines.CoroutineScope

/**
 * Reports an impression of the registration wall's SMS login.
 */
suspend fun CoroutineScope.trackRegistrationWallImpression() {
    try {
        val hub = AnalyticsHub.getInstance()
        if (hub != null) {
            hub.impression(
                null, null, null, null, null,
                "Registration Wall", "Login", "Marketing",
                null, null, null, null,
                "registration_wall", null,
                "Login with sms",
                null, null, null, null,
            )
        }
    } catch (e: Exception) {
        // silently ignored
    }
}
