/*
 * Builds a closed contour from the layout value passed to invoke and writes the path back into the
 * state it was read from. The first pass goes from the first line to the last along layout.g plus
 * offset. The second pass returns from the last line to the first along layout.f minus offset.
 * close then joins the end to the start. For each line, inset moves the top and bottom in or out
 * according to the two ArticleComposables checks, and radius sets how far the turns reach. kind 0
 * uses isItemMovable; any other kind uses isItemMovableAlt with otherwise identical steps.
 */
package unnamed

class PathDrawLambda(
    val offset: Float,
    val inset: Float,
    val state: androidx.compose.runtime.MutableState<Any?>,
    val radius: Float,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Nothing here clears the path before drawing, so each call adds to whatever path the state
     * already holds. With a line count of 0 both loops are skipped and only close runs.
     */
    override fun invoke(scope: Any?): Any? {
        if (kind != 0) {
            val layout = scope as Z0.J_2
            val layoutResult = layout.b
            val lineCount = layoutResult.f
            // first pass runs over the lines in order
            for (line in 0 until lineCount) {
                val lineTop = layoutResult.f(line)
                val lineBottom = layoutResult.b(line)
                val edge = layout.g(line) + offset
                val startsAtMiddle = ArticleComposables.isItemMovableAlt(layout, line, true, true)
                val endsAtMiddle = ArticleComposables.isItemMovableAlt(layout, line, false, true)
                // Example with lineTop 10, lineBottom 30 and inset 2: startsAtMiddle true gives a
                // top of 12 and false gives 8; endsAtMiddle true gives a bottom of 28 and false
                // gives 32.
                val adjustedTop = if (startsAtMiddle) lineTop + inset else lineTop - inset
                val adjustedBottom = if (endsAtMiddle) lineBottom - inset else lineBottom + inset
                val path = state.value as w0.F_2
                if (line == 0) {
                    (path as w0.g_2).a.moveTo(edge - radius, adjustedTop)
                } else if (startsAtMiddle) {
                    (path as w0.g_2).c(edge + radius, adjustedTop)
                } else {
                    (path as w0.g_2).c(edge - radius, adjustedTop)
                }
                val curveEnd = adjustedTop + radius
                val g = path as w0.g_2
                // Take edge 100, radius 4, top 8 and bottom 32. A line then visits (100,8) and
                // (100,12), then (100,28), then (100,32) with (104,32) when endsAtMiddle or
                // (96,32) otherwise.
                g.e(edge, adjustedTop, edge, curveEnd)
                g.c(edge, adjustedBottom - radius)
                if (endsAtMiddle) {
                    g.e(edge, adjustedBottom, radius + edge, adjustedBottom)
                } else {
                    g.e(edge, adjustedBottom, edge - radius, adjustedBottom)
                }
            }
            // second pass runs back from the last line to the first
            for (line in lineCount - 1 downTo 0) {
                val lineTop = layoutResult.f(line)
                val lineBottom = layoutResult.b(line)
                // Subtracting offset here while the first pass adds it pushes the two sides in
                // opposite directions.
                val edge = layout.f(line) - offset
                val startsAtMiddle = ArticleComposables.isItemMovableAlt(layout, line, true, false)
                val endsAtMiddle = ArticleComposables.isItemMovableAlt(layout, line, false, false)
                val adjustedTop = if (startsAtMiddle) lineTop + inset else lineTop - inset
                val adjustedBottom = if (endsAtMiddle) lineBottom - inset else lineBottom + inset
                val path = state.value as w0.F_2
                // Mirrored on the way back: the bottom is visited before the top, and each choice
                // between edge minus and edge plus radius is swapped relative to the first pass.
                if (endsAtMiddle) {
                    (path as w0.g_2).c(edge - radius, adjustedBottom)
                } else {
                    (path as w0.g_2).c(edge + radius, adjustedBottom)
                }
                val curveEnd = adjustedBottom - radius
                val g = path as w0.g_2
                g.f(edge, adjustedBottom, edge, curveEnd)
                g.c(edge, adjustedTop + radius)
                if (startsAtMiddle) {
                    g.f(edge, adjustedTop, edge - radius, adjustedTop)
                } else {
                    g.f(edge, adjustedTop, edge + radius, adjustedTop)
                }
            }
            ((state.value as w0.F_2) as w0.g_2).a.close()
            // Writes the same object back into the state; whether observers see a change depends
            // on that state's equality policy.
            state.value = state.value as w0.F_2
            return Unit
        }
        // Kind 0 repeats the steps above with isItemMovable in place of isItemMovableAlt.
        val layout = scope as Z0.J_2
        val layoutResult = layout.b
        val lineCount = layoutResult.f
        // first pass runs over the lines in order
        for (line in 0 until lineCount) {
            val lineTop = layoutResult.f(line)
            val lineBottom = layoutResult.b(line)
            val edge = layout.g(line) + offset
            val startsAtMiddle = ArticleComposables.isItemMovable(layout, line, true, true)
            val endsAtMiddle = ArticleComposables.isItemMovable(layout, line, false, true)
            val adjustedTop = if (startsAtMiddle) lineTop + inset else lineTop - inset
            val adjustedBottom = if (endsAtMiddle) lineBottom - inset else lineBottom + inset
            val path = state.value as w0.F_2
            if (line == 0) {
                (path as w0.g_2).a.moveTo(edge - radius, adjustedTop)
            } else if (startsAtMiddle) {
                (path as w0.g_2).c(edge + radius, adjustedTop)
            } else {
                (path as w0.g_2).c(edge - radius, adjustedTop)
            }
            val curveEnd = adjustedTop + radius
            val g = path as w0.g_2
            g.e(edge, adjustedTop, edge, curveEnd)
            g.c(edge, adjustedBottom - radius)
            if (endsAtMiddle) {
                g.e(edge, adjustedBottom, radius + edge, adjustedBottom)
            } else {
                g.e(edge, adjustedBottom, edge - radius, adjustedBottom)
            }
        }
        // second pass runs back from the last line to the first
        for (line in lineCount - 1 downTo 0) {
            val lineTop = layoutResult.f(line)
            val lineBottom = layoutResult.b(line)
            val edge = layout.f(line) - offset
            val startsAtMiddle = ArticleComposables.isItemMovable(layout, line, true, false)
            val endsAtMiddle = ArticleComposables.isItemMovable(layout, line, false, false)
            // As in the other branch, with inset 2 a top of 10 becomes 12 or 8 and a bottom of 30
            // becomes 28 or 32.
            val adjustedTop = if (startsAtMiddle) lineTop + inset else lineTop - inset
            val adjustedBottom = if (endsAtMiddle) lineBottom - inset else lineBottom + inset
            val path = state.value as w0.F_2
            if (endsAtMiddle) {
                (path as w0.g_2).c(edge - radius, adjustedBottom)
            } else {
                (path as w0.g_2).c(edge + radius, adjustedBottom)
            }
            val curveEnd = adjustedBottom - radius
            val g = path as w0.g_2
            g.f(edge, adjustedBottom, edge, curveEnd)
            g.c(edge, adjustedTop + radius)
            if (startsAtMiddle) {
                g.f(edge, adjustedTop, edge - radius, adjustedTop)
            } else {
                g.f(edge, adjustedTop, edge + radius, adjustedTop)
            }
        }
        ((state.value as w0.F_2) as w0.g_2).a.close()
        state.value = state.value as w0.F_2
        return Unit
    }
}
