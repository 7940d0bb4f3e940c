/*
 * Makes the popup visible and then reports one analytics impression for it. The impression uses
 * the popup text and a name, and it is reported only when an analytics instance is available.
 */
package unnamed

import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.Popup
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

/**
 * Shows the popup and reports its impression to analytics.
 */
class PopupImpressionTracker(
    val isInfoMode: Boolean,
    val generatedPopup: Popup,
    val isVisible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Visibility is set first, so the popup shows even when analytics is missing or throws.
        isVisible.value = true
        val analyticsInstance = try {
            AnalyticsHub.instance
        } catch (e: Exception) {
            null
        }
        if (analyticsInstance == null) return
        val isInfoModeVal = isInfoMode
        val generatedPopupVal = generatedPopup
        try {
            // In info mode the fixed name "Alef" replaces the popup's titleBold.
            val localName = if (isInfoModeVal) "Alef" else generatedPopupVal.titleBold
            analyticsInstance.impression(
                null, null, null, null,
                generatedPopupVal.text,
                localName,
                "Nav bubbles",
                "Content",
                null, null, null, null,
                "Home"
            )
        } catch (e: Exception) {
        }
    }
}
