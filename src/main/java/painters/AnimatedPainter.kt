package painters

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/** A painter of an animated image; [kind] is its frame-update mode. */
class AnimatedPainter(@JvmField val delegate: Painter, @JvmField val kind: Int) : Painter() {
    override val intrinsicSize: Size
        get() = delegate.intrinsicSize

    override fun DrawScope.onDraw() {
        with(delegate) { draw(size) }
    }
}
