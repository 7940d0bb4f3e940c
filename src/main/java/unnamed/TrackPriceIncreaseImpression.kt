/*
 * Sends a popup impression only while showPopup is true; a null AnalyticsHub instance skips the
 * call, and any exception it throws is swallowed.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.renvevik.analytics.AnalyticsHub
import app.player.PriceIncreasePopupState

suspend fun trackPriceIncreaseImpression(
    item: MutableState<PriceIncreasePopupState>
) {
    if (item.value.showPopup) {
        try {
            AnalyticsHub.getInstance()?.impression(
                campaignName = "price increase",
                feature = "popup",
                featureType = "Marketing"
            )
        } catch (e: Exception) {
        }
    }
}
