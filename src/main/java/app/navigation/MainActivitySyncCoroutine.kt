/*
 * Mirrors the activity's pendingRefresh flag into several Compose states. A pending refresh turns
 * loading, the shared flag and the synced marker on, and refreshing off.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import com.renvevik.activities.NewMainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Applies the activity's pending refresh flag to the loading states.
 */
class MainActivitySyncCoroutine(
    private val activity: NewMainActivity,
    private val flagRef: Ref.ObjectRef<MutableState<Boolean>>,
    private val refreshingState: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val loadingState: MutableState<Boolean>,
    private val syncedState: MutableState<Boolean>
) {
    suspend fun run() {
        if (activity.pendingRefresh.value) {
            loadingState.value = true
            flagRef.element.value = true
            syncedState.value = true
            refreshingState.value = false
        } else {
            if (syncedState.value == true) {
                syncedState.value = false
            }
            // When the flag was set, loading is left on here, and ClearLoadingState is launched on
            // coroutineScope instead; otherwise loading is turned off at once.
            if (flagRef.element.value == true) {
                flagRef.element.value = false
                coroutineScope.launch { ClearLoadingState(loadingState).run() }
            } else {
                loadingState.value = false
            }
        }
    }
}
