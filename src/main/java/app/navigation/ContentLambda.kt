/*
 * Draws one of two bars, chosen by the variant fixed at construction. Variant 0 draws a single bar
 * sized by value in the perc_green color; any other number draws a track filling its box and a
 * second bar sized by value on top of it. The three untyped arguments are cast per branch, so the
 * composer must come second and, outside variant 0, the receiving scope first and a Number third.
 * Any other type throws ClassCastException.
 */
package app.navigation

import androidx.compose.foundation.layout.FillElement

import com.jalrevel.obradex.R

class ContentLambda(
	private val value: Float,
	private val variant: Int
) : Function3<Any?, Any?, Any?, Unit> {

    override operator fun invoke(arg1: Any?, arg2: Any?, arg3: Any?) {
        when (variant) {
            0 -> {
                val composer = arg2 as androidx.compose.runtime.Composer
                // Full-width bar of the given height
                J.r_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier, 1.0f),
                            value
                        ),
                        y6.f_2.j(R.color.perc_green, composer),
                        androidx.compose.ui.graphics.RectangleShape
                    ),
                    composer,
                    0
                )
            }
            else -> {
                val scope = arg1 as J.x_2
                val composer = arg2 as androidx.compose.runtime.Composer
                val changed = (arg3 as Number).toInt()
                // If the low scope bits of changed are unset, 4 or 2 is or-ed in depending on
                // composer.g(scope); for example, changed = 0 with g true gives dirty = 4. Drawing
                // is skipped only when dirty and 0x5b equals 18, as for dirty = 18, and
                // composer.B() is true.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed

                if ((dirty and 0x5b) == 18 && composer.B()) {
                    composer.R()
                } else {
                    scope.a()
                    val modifier = androidx.compose.ui.Modifier

                    // Track filling the whole box
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val trackColor = w0.H_2.e(4287269514L)
                    val shape = androidx.compose.ui.graphics.RectangleShape
                    J.r_2.a(
                        androidx.compose.foundation.a_2.b(
                            fillMaxSize,
                            trackColor,
                            shape
                        ),
                        composer,
                        6
                    )

                    // Filled part, `value` of the width, rounded on its end side
                    val barModifier = androidx.compose.foundation.layout.c_2.d(modifier, value)
                        .e(androidx.compose.foundation.layout.c_2.b)
                    val cornerRadius = 4f
                    J.r_2.a(
                        androidx.compose.foundation.a_2.b(
                            L6.b.m(barModifier, Q.f_2.c(0.0f, cornerRadius, cornerRadius, 0.0f, 9)),
                            w0.H_2.e(4292598747L),
                            shape
                        ),
                        composer,
                        0
                    )
                }
            }
        }
    }
}
