package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The section page's effect keyed on whether its HTML finished loading: once it has, the
 * pull-to-refresh animation in [refreshing] stops. [completion] is the decompiled continuation
 * slot and is not used.
 */
class FinanceEffect(
    private val refreshing: MutableState<Boolean>,
    private val completion: Any?,
    private val isHtmlLoaded: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isHtmlLoaded) {
            refreshing.value = false
        }
    }
}
