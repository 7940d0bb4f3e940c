/*
 * Draws a progress indicator inside a composition, with the composer passed as p1. It turns
 * current and total into a percentage and places a canvas of the given height. The canvas draw
 * callback is a ProgressArcDraw kept in the composer. Below it, the code shows an image resource
 * once the count is complete, or a "current / total" text label otherwise. The draw object is
 * rebuilt only when the percentage, radius or either color changes.
 */
package app.navigation

import shared.Fonts

class PageProgressLambda(val current: Float, val total: Float, val height: Float, val radius: Float, val trackColor: Long, val fillColor: Long) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        val changed = (p2 as Number).toInt()
        // The body is skipped when changed masked with 0xB equals 2 (for example changed 2 or 6)
        // and composer.B() is true; in that case only composer.R() runs.
        if ((changed and 0xB) == 0x2 && composer.B()) {
            composer.R()
        } else {
            val current = this.current
            val total = this.total
            // This is a 0 to 100 value, not a 0 to 1 fraction: current 3 and total 4 give 75.
            val percent = (current / total) * 100.0f
            val modifier = androidx.compose.ui.Modifier
            val backgroundModifier = androidx.compose.foundation.a_2.b(modifier, w0.q_2.h, androidx.compose.ui.graphics.RectangleShape)
            val boxPolicy = J.r_2.d(p0.c_2.e, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = p0.a_2.c(composer, backgroundModifier)
            val nodeFactory = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, boxPolicy, O0.j_2.f)
            c0.b.z(composer, boxLocals, O0.j_2.e)
            val setHash = O0.j_2.g
            if (composer.O || composer.L() != boxHash) {
                A1.c_2.r(boxHash, composer, boxHash, setHash)
            }
            c0.b.z(composer, boxModifier, O0.j_2.d)
            // Only height comes from the constructor here; radius and both colors reach the canvas
            // through the draw object built below.
            val canvasModifier = androidx.compose.foundation.layout.c_2.m(modifier, height)
            composer.X(-1778904158)
            // Non-short-circuit so every input is recorded with the composer.
            val inputsChanged = composer.d(percent) or composer.d(radius) or composer.f(trackColor) or composer.f(fillColor)
            var remembered = composer.L()
            // The draw object is rebuilt only when an input changed or composer.L() returned
            // androidx.compose.runtime.Composer.Empty. Otherwise the stored one is reused.
            if (inputsChanged || remembered == androidx.compose.runtime.Composer.Empty) {
                val draw = ProgressArcDraw(percent, radius, trackColor, fillColor)
                composer.i0(draw)
                remembered = draw
            }
            val onDraw = remembered as Function1<Any?, Any?>
            composer.p(false)
            m6.m_2.a(canvasModifier, onDraw, composer, 0)
            // Exact float equality decides the branch, so current 9.999 with total 10 still shows
            // the text label.
            if (current == total) {
                composer.X(690156805)
                q8.b.b(C6.b.p(2131231712, composer), "",
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.s(androidx.compose.foundation.layout.a_2.j(modifier,
                        10f), null, 3), 0.0f, 0.0f, 3), null, null, 0.0f, null, composer, 440, 120)
                composer.p(false)
            } else {
                composer.X(690534664)
                val labelModifier = androidx.compose.foundation.layout.a_2.j(modifier, 5f)
                // toInt truncates both numbers, so current 3.7 and total 10 read as "3 / 10". The
                // text uses fillColor, the same color as the arc fill.
                Z.x_2.b(current.toInt().toString() + " / " + total.toInt(), labelModifier, fillColor, TextSizes.scaledSp(18, composer), d1.t_2.v, Fonts.labelFont, 0L, 0L, 0,
                        false, 1, 0, null, composer, 1769520, 3072, 122768)
                composer.p(false)
            }
            composer.p(true)
        }
        return Unit
    }
}
