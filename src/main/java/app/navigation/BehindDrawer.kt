/*
 * Draws one horizontal line with square caps at the first entry of a nullable state value, using
 * linePadding as stroke width and color as paint; mode 0 draws it at that entry's position, while
 * any other mode shifts it down by 2.dp.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * The state is read on every draw, so nothing is drawn while it holds null or while its b.f is
 * zero or less.
 */
class BehindDrawer(
    val state: MutableState<Z0.J_2?>,
    val linePadding: Float,
    val color: Color,
    val mode: Int
) : (DrawScope) -> Unit {

    // Draws a horizontal line across the first line of the layout, offset by half the stroke width
    override fun invoke(drawScope: DrawScope) {
        when (mode) {
            0 -> {
                val listState = state.value
                if (listState != null) {
                    val timeline = listState.b
                    if (timeline.f > 0) {
                        // Example: linePadding 4f and b(0) of 20 give y = 22, putting the stroke's
                        // upper edge at b(0); the line runs from f(0) to g(0).
                        val startY = linePadding / 2 + timeline.b(0)
                        drawScope.drawLine(
                            color,
                            Offset(listState.f(0), startY),
                            Offset(listState.g(0), startY),
                            linePadding,
                            StrokeCap.Square
                        )
                    }
                }
            }
            else -> {
                val listState = state.value
                if (listState != null) {
                    val timeline = listState.b
                    if (timeline.f > 0) {
                        // Same as mode 0 plus 2.dp converted with the scope's density; at density
                        // 2 the example above moves from 22 to 26.
                        val startY = with(drawScope) { 2.dp.toPx() } + (linePadding / 2 + timeline.b(0))
                        drawScope.drawLine(
                            color,
                            Offset(listState.f(0), startY),
                            Offset(listState.g(0), startY),
                            linePadding,
                            StrokeCap.Square
                        )
                    }
                }
            }
        }
    }
}
