/*
 * Suspends for 5000 ms, then sets the state to the activity paired with false; cancellation during
 * the delay leaves the state unchanged.
 */
package unnamed

import com.renvevik.activities.HostActivity
import kotlin.Pair
import kotlinx.coroutines.delay

suspend fun setValueAfterDelay(state: androidx.compose.runtime.MutableState<Pair<HostActivity, Boolean>>, activity: HostActivity) {
    delay(5000L)
    state.value = Pair(activity, false)
}
