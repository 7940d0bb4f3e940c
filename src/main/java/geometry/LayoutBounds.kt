package geometry

import androidx.compose.ui.geometry.Rect

/**
 * A rectangle of a bring-into-view request (left, top, right, bottom in pixels), with translate by
 * an offset packed as Compose packs an Offset: the x float's bits in the high 32 bits, the y
 * float's bits in the low 32 bits.
 */
data class LayoutBounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top

    fun translate(packedOffset: Long): LayoutBounds {
        val dx = offsetX(packedOffset)
        val dy = offsetY(packedOffset)
        return LayoutBounds(left + dx, top + dy, right + dx, bottom + dy)
    }

    fun toRect(): Rect = Rect(left, top, right, bottom)

    companion object {
        @JvmStatic
        fun of(rect: Rect?): LayoutBounds? = rect?.let { LayoutBounds(it.left, it.top, it.right, it.bottom) }

        /** The top-left corner of [rect], packed as an offset. */
        @JvmStatic
        fun topLeftOf(rect: Rect): Long = packOffset(rect.left, rect.top)

        @JvmStatic
        fun packOffset(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        @JvmStatic
        fun offsetX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        @JvmStatic
        fun offsetY(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
    }
}
