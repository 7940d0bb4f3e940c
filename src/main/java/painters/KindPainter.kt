package painters

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/** A painter of one style ([kind]: 0 static, 2 crossfade, 3 circular) drawing [delegate]. */
class KindPainter(@JvmField val kind: Int, @JvmField val delegate: Painter) : Painter() {
    override val intrinsicSize: Size
        get() = delegate.intrinsicSize

    override fun DrawScope.onDraw() {
        with(delegate) { draw(size) }
    }
}
