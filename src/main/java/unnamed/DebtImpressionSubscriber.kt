/*
 * Reports one popup impression for the debt subscriber campaign through the analytics hub, only
 * while the caller's lifecycle flag is set.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.renvevik.analytics.AnalyticsHub

class DebtImpressionSubscriber(
    val lifecycleActive: MutableState<Boolean>
) {
    suspend fun run() {
        // The flag is read once per call; a missing hub instance skips reporting without error.
        val lifecycleState = this.lifecycleActive.value
        if (lifecycleState) {
            try {
                val analyticsHubInstance = AnalyticsHub.Companion.getInstance()
                if (analyticsHubInstance != null) {
                    analyticsHubInstance.impression(
                        campaignName = "android active debt",
                        feature = "debt-subscriber",
                        featureType = "popup",
                        campaignDetails = "Marketing",
                    )
                }
            } catch (e: Exception) {
                // errors while reporting the impression are ignored
            }
        }

        return
    }
}
