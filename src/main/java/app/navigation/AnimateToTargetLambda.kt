/*
 * Suspends on anim.d, passing k_2.e of anim's current value and renamedRange, plus C.f_2.p built
 * from 0.5f and 200f.
 */
package app.navigation

import C.e_2
import Je.f_2
import Je.k_2

internal suspend fun animateToTargetLambda(
    anim: e_2<Any, *>,
    renamedRange: f_2,
) {
    anim.d(
        k_2.e(
            anim.e() as Comparable<Any>,
            renamedRange,
        ),
        C.f_2.p(
            0.5f,
            200f,
            null,
            4,
        ),
    )
}
