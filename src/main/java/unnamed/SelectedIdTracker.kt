package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Holds the selected item id and the ids that must not be selected.
 */
object SelectedIdTracker {
    var selectedId by mutableStateOf<String?>(null)

    /** IDs that should never become selectedId. */
    var skippedIds by mutableStateOf<Set<String>>(emptySet())

    /**
     * If the current selection is still visible and not skipped, leave it alone.
     * Otherwise select the first visible item not in skippedIds, or nothing.
     */
    fun restoreSelection(visibleIds: List<String>) {
        // Example: with visible [a, b, c] and skipped {a}, a selection of c stays, while a
        // selection of x becomes b.
        if (selectedId != null && selectedId in visibleIds && selectedId !in skippedIds) {
            return
        }
        // Becomes null when visibleIds is empty or every visible id is skipped.
        selectedId = visibleIds.firstOrNull { it !in skippedIds }
    }
}
