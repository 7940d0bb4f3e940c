package observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

/**
 * Keeps [entry] in [visibleEntries] while its lifecycle is started: added on start (at once on any
 * event when [isInspecting]), removed on stop.
 */
class ObserverHolder(
    val isInspecting: Boolean,
    val visibleEntries: MutableList<NavBackStackEntry>,
    val entry: NavBackStackEntry,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if ((isInspecting || event == Lifecycle.Event.ON_START) && !visibleEntries.contains(entry)) visibleEntries.add(entry)
        if (event == Lifecycle.Event.ON_STOP) visibleEntries.remove(entry)
    }
}
