/*
 * Holds three shared lambdas selected by variant, exposed as companion singletons. Variants 0 and
 * 1 cast their argument to ConstrainScope and pin a child to its parent's bottom corner, the start
 * corner for 0 and the end corner for 1. Any other variant casts to DrawScope and paints a grey
 * border line.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class ConstraintAndBorderLambda(val variant: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> with(p1 as ConstrainScope) {
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
            }
            1 -> with(p1 as ConstrainScope) {
                // This pins the child 12dp in from the parent's end and 4dp up from its bottom.
                end.linkTo(parent.end, 12.dp)
                bottom.linkTo(parent.bottom, 4.dp)
            }
            // Draws a 1dp vertical line along the left edge.
            else -> with(p1 as DrawScope) {
                val color = Color(0xFF5B5B5B)
                val strokeWidth = 1.dp.toPx()
                // Shifting the line by half the stroke keeps it inside the bounds: at density 2
                // the stroke is 2px, so the line runs at x = 1 from y = 1 to height - 1.
                val halfStroke = strokeWidth / 2
                val height = size.height
                drawLine(
                    color,
                    Offset(halfStroke, halfStroke),
                    Offset(halfStroke, height - halfStroke),
                    strokeWidth
                )
            }
        }
    }

    companion object {
        @JvmField
        val startToParent = ConstraintAndBorderLambda(0)

        @JvmField
        val endToParent = ConstraintAndBorderLambda(1)

        @JvmField
        val leftBorder = ConstraintAndBorderLambda(2)
    }
}
