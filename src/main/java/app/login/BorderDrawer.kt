/*
 * Draws one full-width horizontal line in a draw scope. kind chooses the line's offset from the
 * bottom edge and its stroke width, and color is read as Compose's packed ULong color value, not
 * as an ARGB integer.
 */
package app.login

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class BorderDrawer(
    private val color: Long,
    private val kind: Int,
) : (DrawScope) -> Unit {
    @Suppress("MagicNumber", "LocalVariableName")
    override fun invoke(d: DrawScope) {
        // At a height of 100px and density 2, kind 2 puts y at 104 with a 2px stroke, which is
        // outside the bounds. Kinds 0 and 1 put it at 99, spanning 98 to 100, and any other kind
        // puts it at 96.
        when (kind) {
            2 -> {
                val stroke = with(d) { 1.dp.toPx() }
                val y = d.size.height + with(d) { 2.sp.toPx() }
                d.drawLine(Color(color.toULong()), Offset(0f, y), Offset(d.size.width, y), strokeWidth = stroke) }
            0,1 -> {
                val y = d.size.height - 2f / 2
                d.drawLine(Color(color.toULong()), Offset(0f, y), Offset(d.size.width, y), strokeWidth = 2f) }
            else -> {
                val stroke = with(d) { 1.dp.toPx() }
                val y = d.size.height - with(d) { 2.sp.toPx() }
                d.drawLine(Color(color.toULong()), Offset(0f, y), Offset(d.size.width, y), strokeWidth = stroke)
            }
        }
    }
}
