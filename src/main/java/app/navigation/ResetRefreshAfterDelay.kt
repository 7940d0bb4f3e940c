package app.navigation

import androidx.compose.runtime.MutableState
import com.renvevik.activities.NewMainActivity
import kotlinx.coroutines.delay

/**
 * Clears the flag and the activity's pending refresh after a short delay.
 */
class ResetRefreshAfterDelay(
    private val activity: NewMainActivity,
    private val flagState: MutableState<Boolean>
) {
    suspend fun run() {
        // Cancelling during the 500 ms delay leaves both values set; the flag is cleared before
        // pendingRefresh.
        delay(500)
        flagState.value = false
        activity.pendingRefresh.value = false
    }
}
