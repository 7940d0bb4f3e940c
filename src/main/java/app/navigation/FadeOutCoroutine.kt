/*
 * Suspends on animatable.d toward 1.0, using the spec from f_2.q(300, 0, E_2.b).
 */
package app.navigation

import C.E_2
import C.e_2
import C.f_2

internal suspend fun fadeOutCoroutine(animatable: e_2) {
    val spec =
        f_2.q<Float>(300, 0, E_2.b)
    animatable.d(1.0F, spec)
}
