package app.windowlayout

import android.app.Activity
import androidx.window.layout.z_2
import collectors.FlowCallback
import flows.BlockFlow
import flows.Flows
import flows.MappingFlow

class WindowLayoutCollector(
    private val holder: WindowLayoutHolder,
    private val activity: Activity
) {
    /**
     * Suspends until the wrapped flow finishes; the holder feeds both the mapping step and the
     * collector, and the activity goes into the source flow.
     */
    suspend fun collect() {
        val layoutFlow = BlockFlow(z_2(holder.windowInfoTracker, activity, null))

        // Wrap the layout flow with the holder and collect it with a holder-bound collector
        val coroutineFlow = Flows.wrap(MappingFlow(layoutFlow, holder, 4))
        coroutineFlow.collect(FlowCallback(holder, 4))
    }
}
