/*
 * Calls pager.g once with the index one past pager.j() and an f_2.q(1000) spec.
 */
package app.navigation

import C.f_2
import N.d_2

internal suspend fun scrollLoopCoroutine(
    pager: d_2,
) {
    val target = pager.j() + 1
    val spec =
        f_2.q<Float>(1000)
    pager.g(target, spec)
}
