/*
 * Draws a progress ring and can be passed wherever a (DrawScope) -> Unit is expected. All geometry
 * is recomputed from the scope's current size on each call. Paint order matters: filled disc
 * first, then the faint full ring, then the progress arc on top.
 */
package app.navigation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Circular progress ring drawer.
 * Draws a filled circle in [trackColor], a faint full ring and an arc in [arcColor]
 * whose sweep is [percent] (0..100) of the full circle.
 */
internal class ProgressRingDrawer(
    private val percent: Float,
    private val strokeWidth: Dp,
    private val trackColor: Color,
    private val arcColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // For example, a percent of 25 gives a 90° sweep.
        val sweep = percent / 100f * 360f
        val cx = scope.size.width / 2f
        val cy = scope.size.height / 2f
        val center = Offset(cx, cy)
        // The arc's bounding box is one stroke width smaller, because a stroke is centred on its
        // path. On a 100px canvas with an 8px stroke, diameter is 92 and the stroke reaches 4px
        // past it on each side, exactly to 100.
        val diameter = scope.size.minDimension - with(scope) { strokeWidth.toPx() }
        val halfDiameter = diameter / 2f
        // The disc uses the full half of the smaller side, so it extends under the ring's outer
        // edge.
        val radius = scope.size.minDimension / 2f
        val strokePx = with(scope) { strokeWidth.toPx() }
        val topLeft = Offset(cx - halfDiameter, cy - halfDiameter)
        val arcSize = Size(diameter, diameter)

        scope.drawCircle(color = trackColor, radius = radius, center = center)
        scope.drawArc(
            color = Color(45, 45, 45, 255).copy(alpha = 0.2f),
            startAngle = -90f,
            sweepAngle = 360f,
            useCenter = false,
            topLeft = topLeft,
            size = arcSize,
            style = Stroke(width = with(scope) { strokeWidth.toPx() }),
        )
        // A start angle of -90° is 12 o'clock, and a positive sweep runs clockwise. Round caps
        // make the ends of the arc rounded.
        scope.drawArc(
            color = arcColor,
            startAngle = -90f,
            sweepAngle = sweep,
            useCenter = false,
            topLeft = topLeft,
            size = arcSize,
            style = Stroke(width = strokePx, cap = StrokeCap.Round),
        )
    }
}
