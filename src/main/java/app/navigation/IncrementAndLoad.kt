package app.navigation

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Animates the state to the following index.
internal suspend fun incrementAndLoad(pagerState: androidx.compose.foundation.pager.PagerState) {
    val state: N.I_2 = pagerState
    // Targets j() + 1, and no upper bound is checked here.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        N.I_2.g(state, state.j() + 1, C.f_2.q(800, 0, C.D_2.b, 2), continuation, 2)
    }
}
