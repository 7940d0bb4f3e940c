package app.navigation

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Tracks the "next" press for the given page and moves the pager to the following page.
 */
class NextPageCoroutine(
    val capture1: Int,
    val capture2: PagerState,
    val capture0: Context,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // The press is tracked before the scroll starts, so it is recorded even if the animation
        // does not finish.
        trackWelcomeImpression(capture0, capture1, false, "next")
        capture2.animateScrollToPage(capture2.currentPage + 1)
    }
}
