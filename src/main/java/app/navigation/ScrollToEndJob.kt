/*
 * Runs on a coroutine scope and suspends the caller until the pager state's scroll call toward
 * index j() - 1, with a spec built from 1000 and 0, has finished.
 */
package app.navigation

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ScrollToEndJob(val listSource: androidx.compose.foundation.pager.PagerState) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val pagerState: N.I_2 = listSource
        val lastIndex = pagerState.j() - 1
        val spec = C.f_2.q(1000, 0, null, 6)
        // Animated scroll to the last page; the page offset keeps its default
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            N.I_2.g(pagerState, lastIndex, spec, continuation, 2)
        }
    }
}
