package app.navigation

/**
 * The three shared instances differ only in mode. Modes 0 and 1 return a transition spec; any
 * other mode draws an overlay and returns Unit.
 */
class AnimationSpecFactory(@JvmField val mode: Int) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    companion object {

        @JvmField
        val SLIDE_FORWARD: AnimationSpecFactory =
            AnimationSpecFactory(0)

        @JvmField
        val SLIDE_BACKWARD: AnimationSpecFactory =
            AnimationSpecFactory(1)

        @JvmField
        val FADE_VISIBILITY: AnimationSpecFactory =
            AnimationSpecFactory(2)
    }

    /**
     * o3 is cast to Number but its value is unused; a non-number still throws.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (mode) {
            // Spring towards higher states, otherwise a tween that lengthens with the distance
            0 -> {
                val segment = o1 as C.E0_2
                val composer = o2 as androidx.compose.runtime.Composer
                (o3 as Number).toInt()
                // Every X call on a path is matched by one p(false) before returning; keep the
                // pairs when adding branches.
                composer.X(-1607167339)
                val spec: Any?
                if ((segment.a() as Number).toInt() < (segment.c() as Number).toInt()) {
                    spec = C.f_2.p(1.0f, 700.0f, null, 4)
                } else {
                    // Duration is 350 + 100 × distance: a()=5 and c()=2 give distance 3 and 650.
                    // Equal a() and c() give distance 0, which falls to the 100.0f call.
                    val distance = Math.abs((segment.a() as Number).toInt() - (segment.c() as Number).toInt())
                    val empty = androidx.compose.runtime.Composer.Empty
                    when (distance) {
                        1 -> {
                            composer.X(-392210329)
                            composer.X(1234277715)
                            var easing = composer.L()
                            // Each easing is created once and cached. The argument to C.C_2
                            // differs in every branch: 2 to 5 here, and 6 to 9 in mode 1.
                            if (easing == empty) {
                                easing = C.C_2(2)
                                composer.i0(easing)
                            }
                            val curve = easing as C.B_2
                            composer.p(false)
                            spec = C.f_2.q(450, 0, curve, 2)
                            composer.p(false)
                        }
                        2 -> {
                            composer.X(-391901817)
                            composer.X(1234287667)
                            var easing = composer.L()
                            if (easing == empty) {
                                easing = C.C_2(3)
                                composer.i0(easing)
                            }
                            val curve = easing as C.B_2
                            composer.p(false)
                            spec = C.f_2.q(550, 0, curve, 2)
                            composer.p(false)
                        }
                        3 -> {
                            composer.X(-391593305)
                            composer.X(1234297619)
                            var easing = composer.L()
                            if (easing == empty) {
                                easing = C.C_2(4)
                                composer.i0(easing)
                            }
                            val curve = easing as C.B_2
                            composer.p(false)
                            spec = C.f_2.q(650, 0, curve, 2)
                            composer.p(false)
                        }
                        4 -> {
                            composer.X(-391284793)
                            composer.X(1234307571)
                            var easing = composer.L()
                            if (easing == empty) {
                                easing = C.C_2(5)
                                composer.i0(easing)
                            }
                            val curve = easing as C.B_2
                            composer.p(false)
                            spec = C.f_2.q(750, 0, curve, 2)
                            composer.p(false)
                        }
                        else -> {
                            composer.X(-390979319)
                            composer.p(false)
                            // Above 4 the duration stops growing and the 100.0f call is used
                            // instead.
                            spec = C.f_2.p(1.0f, 100.0f, null, 4)
                        }
                    }
                }
                composer.p(false)
                return spec
            }
            // Tween towards higher states, otherwise a spring
            1 -> {
                val segment = o1 as C.E0_2
                val composer = o2 as androidx.compose.runtime.Composer
                (o3 as Number).toInt()
                composer.X(327535388)
                val spec: Any?
                if ((segment.a() as Number).toInt() < (segment.c() as Number).toInt()) {
                    // Here a() is below c(), so distance is at least 1 and the else branch only
                    // sees distances above 4. Durations match mode 0: 450, 550, 650, 750.
                    val distance = Math.abs((segment.a() as Number).toInt() - (segment.c() as Number).toInt())
                    val empty = androidx.compose.runtime.Composer.Empty
                    when (distance) {
                        1 -> {
                            composer.X(-394230041)
                            composer.X(1234212563)
                            var easing = composer.L()
                            if (easing == empty) {
                                easing = C.C_2(6)
                                composer.i0(easing)
                            }
                            val curve = easing as C.B_2
                            composer.p(false)
                            spec = C.f_2.q(450, 0, curve, 2)
                            composer.p(false)
                        }
                        2 -> {
                            composer.X(-393921529)
                            composer.X(1234222515)
                            var easing = composer.L()
                            if (easing == empty) {
                                easing = C.C_2(7)
                                composer.i0(easing)
                            }
                            val curve = easing as C.B_2
                            composer.p(false)
                            spec = C.f_2.q(550, 0, curve, 2)
                            composer.p(false)
                        }
                        3 -> {
                            composer.X(-393613017)
                            composer.X(1234232467)
                            var easing = composer.L()
                            if (easing == empty) {
                                easing = C.C_2(8)
                                composer.i0(easing)
                            }
                            val curve = easing as C.B_2
                            composer.p(false)
                            spec = C.f_2.q(650, 0, curve, 2)
                            composer.p(false)
                        }
                        4 -> {
                            composer.X(-393304505)
                            composer.X(1234242419)
                            var easing = composer.L()
                            if (easing == empty) {
                                easing = C.C_2(9)
                                composer.i0(easing)
                            }
                            val curve = easing as C.B_2
                            composer.p(false)
                            spec = C.f_2.q(750, 0, curve, 2)
                            composer.p(false)
                        }
                        else -> {
                            composer.X(-392999031)
                            composer.p(false)
                            spec = C.f_2.p(1.0f, 100.0f, null, 4)
                        }
                    }
                } else {
                    // a() equal to or above c() takes the 700.0f call.
                    spec = C.f_2.p(1.0f, 700.0f, null, 4)
                }
                composer.p(false)
                return spec
            }
            // Translucent dark overlay
            else -> {
                o1 as B.F_2
                val composer = o2 as androidx.compose.runtime.Composer
                (o3 as Number).toInt()
                // Fills with the fixed colour at 0.8f alpha; unlike modes 0 and 1, nothing but
                // Unit is returned.
                J.r_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c,
                        w0.q_2.b(w0.H_2.e(4281150765L), 0.8f),
                        androidx.compose.ui.graphics.RectangleShape
                    ),
                    composer,
                    6
                )
                return Unit
            }
        }
    }
}
