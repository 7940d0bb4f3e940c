/*
 * Logs a marketing popup impression for the active debt campaign when the given state says the
 * popup is shown, and otherwise does nothing.
 */
package unnamed

import app.player.ActiveDebtPopupState
import androidx.compose.runtime.MutableState
import com.renvevik.analytics.AnalyticsHub

fun debtPopupImpression(debtFlagState: MutableState<ActiveDebtPopupState>) {
    if (debtFlagState.value.showPopup) {
            // Exceptions from logging are swallowed and a null AnalyticsHub skips the call, so
            // analytics problems do not reach the caller.
            try {
                AnalyticsHub.getInstance()?.impression(
                    campaignName = "android active debt",
                    campaignDetails = "debt-subscriber",
                    featureType = "popup",
                    feature = "Marketing",
                )
            } catch (e: Exception) {
            }
        }
}
