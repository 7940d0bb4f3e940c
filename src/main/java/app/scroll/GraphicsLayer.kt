package app.scroll

import geometry.LayoutBounds
import kotlin.math.abs

/**
 * The scrolling container that a LookaheadModifierNode brings its children into view in: the size
 * of its viewport (packed as Compose packs an IntSize: width in the high 32 bits, height in the low
 * ones) and the scroll it does. relocationOffset tells how far bounds in the viewport's coordinates
 * must move to be shown: nothing when they are already inside or larger than the viewport, else the
 * shorter move that shows their leading or trailing edge.
 */
open class GraphicsLayer {
    @JvmField
    var viewportSize: Long = 0L

    /** Scrolls the container by the given x and y distances; null until the container sets it. */
    @JvmField
    var scroller: (suspend (Float, Float) -> Unit)? = null

    fun relocationOffset(bounds: LayoutBounds, size: Long): Long {
        val width = (size ushr 32).toInt().toFloat()
        val height = (size and 0xffffffffL).toInt().toFloat()
        return LayoutBounds.packOffset(
            distance(bounds.left, bounds.right, width),
            distance(bounds.top, bounds.bottom, height),
        )
    }

    /** Scrolls so the bounds the block gives (null: nothing to show) come into the viewport. */
    open suspend fun bringChildIntoView(bounds: () -> LayoutBounds?) {
        val target = bounds() ?: return
        val offset = relocationOffset(target, viewportSize)
        scroller?.invoke(LayoutBounds.offsetX(offset), LayoutBounds.offsetY(offset))
    }

    private fun distance(leading: Float, trailing: Float, container: Float): Float {
        val size = trailing - leading
        return when {
            leading >= 0f && trailing <= container -> 0f
            leading < 0f && trailing > container -> 0f
            size > container -> leading
            abs(leading) < abs(trailing - container) -> leading
            else -> trailing - container
        }
    }
}
