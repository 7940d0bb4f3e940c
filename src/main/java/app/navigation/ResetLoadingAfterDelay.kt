package app.navigation

import androidx.compose.runtime.MutableState
import com.renvevik.activities.NewMainActivity
import kotlinx.coroutines.delay

/**
 * Clears the flag and the activity's pending refresh after a short delay
 */
class ResetLoadingAfterDelay(
    private val activity: NewMainActivity,
    private val flagState: MutableState<Boolean>
) {
    suspend fun run() {
        // If the coroutine is cancelled during the 500 ms delay, neither value is cleared.
        delay(500)
        flagState.value = false
        activity.pendingRefresh.value = false
    }
}
