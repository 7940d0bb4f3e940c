/*
 * Suspends on animatable.d toward 1.0, using the spec from f_2.p(0.5F, 400.0F).
 */
package app.navigation

import C.e_2
import C.f_2

internal suspend fun fadeInCoroutine(animatable: e_2) {
    val spec =
        f_2.p(0.5F, 400.0F)
    animatable.d(1.0F, spec)
}
