/*
 * Scrolls the list back to item 0 and only then sets the fragment's pendingState to false, so a
 * cancelled scroll leaves the flag set.
 */
package app.navigation

import androidx.compose.foundation.lazy.LazyListState
import com.renvevik.fragments.SectionPageFragmentCompose
import kotlinx.coroutines.CoroutineScope

class ClearLoadingAction(
    val listState: LazyListState,
    val compose: SectionPageFragmentCompose
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollToItem(0)
        compose.pendingState.value = false
    }
}
