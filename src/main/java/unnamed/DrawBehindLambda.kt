/*
 * Draws with a color and a value held in a MutableState, taking the value afresh on each call.
 * Kinds 0 and 1 hand that value and the color to y0.d_2.u0 once. Every other kind walks the lines
 * of the value, calling y0.d_2.v once per line, and draws nothing when the value is null.
 */
package unnamed

class DrawBehindLambda(
    val state: androidx.compose.runtime.MutableState<*>,
    color: Long,
    val kind: Int,
) : Function1<Any?, Any?> {
    // the second long is not used
    constructor(color: Long, ignored: Long, state: androidx.compose.runtime.MutableState<*>, kind: Int) : this(state, color, kind)
    val color: Long = color

    override fun invoke(scope: Any?): Any? {
        if (kind == 0 || kind == 1) {
            val drawScope = scope as y0.d_2
            y0.d_2.u0(drawScope, state.getValue() as w0.F_2, color, 0.0f, y0.g_2.a, 52)
            return Unit
        }
        // Kind 2 and every kind other than 0, 1 and 2 run identical steps.
        if (kind != 2) {
            val drawScope = scope as y0.d_2
            val padding = ArticleComposables.horizontalPadding
            val layoutResult = state.getValue() as Z0.J_2?
            if (layoutResult != null) {
                val widthPx = drawScope.c0(1)
                val leftPx = drawScope.c0(0)
                val layout = layoutResult.b
                for (lineIndex in 0 until layout.f) {
                    val left = layoutResult.f(lineIndex)
                    val barTop = layoutResult.g(lineIndex)
                    val barBottom = layout.b(lineIndex) - leftPx
                    // Each point packs two floats into one Long, with the first float's raw bits
                    // in the high 32 bits and the second's in the low 32. For left 1.0f and
                    // barBottom 0.0f the result is 0x3F80000000000000. Both points share barBottom
                    // as their low half.
                    y0.d_2.v(drawScope, color, (left.toRawBits().toLong() shl 32) or (barBottom.toRawBits().toLong() and 0xFFFFFFFFL), (barTop.toRawBits().toLong() shl 32) or (barBottom.toRawBits().toLong() and 0xFFFFFFFFL), widthPx, 0, 496)
                }
            }
            return Unit
        }
        val drawScope = scope as y0.d_2
        val padding = ArticleComposables.horizontalPadding
        val layoutResult = state.getValue() as Z0.J_2?
        if (layoutResult != null) {
            val widthPx = drawScope.c0(1)
            val leftPx = drawScope.c0(0)
            val layout = layoutResult.b
            for (lineIndex in 0 until layout.f) {
                val left = layoutResult.f(lineIndex)
                val barTop = layoutResult.g(lineIndex)
                val barBottom = layout.b(lineIndex) - leftPx
                y0.d_2.v(drawScope, color, (left.toRawBits().toLong() shl 32) or (barBottom.toRawBits().toLong() and 0xFFFFFFFFL), (barTop.toRawBits().toLong() shl 32) or (barBottom.toRawBits().toLong() and 0xFFFFFFFFL), widthPx, 0, 496)
            }
        }
        return Unit
    }
}
