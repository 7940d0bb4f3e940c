/*
 * Moves a pager forward by one page with an animation, and suspends until the scroll is done.
 */
package app.navigation

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

// Animates the state to the following index.
internal suspend fun incrementAndLoad(pagerState: androidx.compose.foundation.pager.PagerState) {
    val state: androidx.compose.foundation.pager.PagerState = pagerState
    run {
        // The 0f offset lands on the start of the page, and the tween runs for 800 ms with no
        // delay.
        state.animateScrollToPage(state.currentPage + 1, 0f, tween(800, 0, FastOutSlowInEasing))
    }
}
