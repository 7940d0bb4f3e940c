/*
 * Sends one analytics action for the academy welcome form through the shared AnalyticsHub
 * instance, skips it when there is no instance, and ignores any exception.
 */
package app.login

import com.renvevik.analytics.AnalyticsHub

fun AcademyWelcomeTracker() {
    try {
        val instance: AnalyticsHub? = AnalyticsHub.getInstance()
        if (instance != null) {
            instance.action(
                action = 192,
                campaignDetails = "join D academy",
                feature = "D academy welcome form",
                featureType = "Content"
            )
        }
    } catch (e: Exception) {
        // Analytics failures are ignored
    }
}
