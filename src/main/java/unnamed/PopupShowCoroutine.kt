/*
 * Shows a popup: it stores the popup in the shared state, waits for the given delay, then marks it
 * visible locally and on the activity. A null popup only hides the current one.
 */
package unnamed

import com.renvevik.activities.NewMainActivity
import com.renvevik.objects.Popup
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun popupShowCoroutine(
    popup: Popup?,
    delayMillis: Long,
    visibleState: MutableState<Boolean>,
    activity: NewMainActivity,
    popupState: MutableState<Popup?>
) {
    if (popup == null) {
        visibleState.value = false
        return
    }
    // The popup is stored before the delay, so its content is already set when visibility turns
    // on.
    popupState.value = popup
    // A delay of zero or less skips the wait.
    if (delayMillis > 0) {
        delay(delayMillis)
    }
    visibleState.value = true
    activity.isPopupShowing.value = true
}
