package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.renvevik.fragments.SectionPageFragmentCompose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A coroutine job that collects and processes section information.
 * 
 * This class observes values read from the list state and passes them
 * to a collector that updates related UI state.
 */
class SectionCollectJob(
    private val scope: SectionListState,
    private val compose: SectionPageFragmentCompose,
    private val visibleFlag: Boolean,
    private val visibleState: MutableState<Boolean>,
    private val selectedState: SectionSelectionState
) {
    /**
     * Executes the job to collect and process section information.
     * 
     * This method observes a snapshot flow of the list state, transforms it,
     * and passes it to the ToolbarColorCollector for processing.
     * 
     * Args:
     *     coroutineScope: The coroutine scope for execution
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val sourceFlow = snapshotFlow(ValueSelector(scope, 0))
        // The collector runs only when the mapped value differs from the previous one, not on
        // every snapshot change.
        val flow = FlowCollectAdapter(sourceFlow, 0).distinctUntilChanged()
        val collector = ToolbarColorCollector(compose, visibleFlag, scope, visibleState, selectedState)
        // collect suspends for as long as the calling coroutine is active, because a snapshotFlow
        // never completes by itself.
        flow.collect(collector)
    }
}
