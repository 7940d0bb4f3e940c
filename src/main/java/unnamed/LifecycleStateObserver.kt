package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A lifecycle observer that mirrors the lifecycle into two states, chosen by [kind]. Kind 0: the
 * [first] state holds the latest event and the [second] whether the owner is at least resumed.
 */
class LifecycleStateObserver(
    val kind: Int,
    val first: MutableState<Any?>,
    val second: MutableState<Any?>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                first.value = event
                second.value = source.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            }
            else -> Unit
        }
    }
}
