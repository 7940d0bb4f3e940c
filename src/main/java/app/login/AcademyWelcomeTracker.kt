package app.login

import com.renvevik.analytics.AnalyticsHub

fun AcademyWelcomeTracker() {
    // Exceptions from analytics are swallowed so tracking does not interrupt the caller.
    try {
        val instance: AnalyticsHub? = AnalyticsHub.getInstance()
        if (instance != null) {
            instance.action(
                actionId = 192,
                featureName = "join D academy",
                featureType = "D academy welcome form",
                featureTheme = "Content"
            )
        }
    } catch (e: Exception) {
        // Analytics failures are ignored
    }
}
