/*
 * Flow collectors that keep ComposeDefaults.defaults pointing at an id from each emitted list:
 * mode 0 keeps the current id if still listed, otherwise picks one at random (an empty list
 * changes nothing); any other mode defers to SelectedIdTracker.restoreSelection.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SelectedIdUpdater(
    val mode: Int,
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        when (mode) {
            0 -> {
                // Keep the selection while it is still visible, otherwise pick a random visible id
                if (value.isNotEmpty() && (ComposeDefaults.defaults.value == null || !value.contains(ComposeDefaults.defaults.value))) {
                    ComposeDefaults.defaults.value = value.random()
                }
            }
            else -> SelectedIdTracker.restoreSelection(value)
        }
    }

    companion object {
        val visibleIdCollector = SelectedIdUpdater(0)
        val defaultCollector = SelectedIdUpdater(1)
    }
}
