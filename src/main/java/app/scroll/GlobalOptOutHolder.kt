package app.scroll

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect

/** The pending bring-into-view requests, oldest first. */
class BringIntoViewRequests {
    val vector: MutableVector<BringIntoViewRequest> = mutableVectorOf()
}

/**
 * A scroll container's bring-into-view node (Compose keeps its own internal): its pending
 * [requests], the viewport size packed as width/height ints, the focused child's bounds and
 * whether they still have to be checked. Vertical when [vertical].
 */
class GlobalOptOutHolder(val vertical: Boolean = true) {
    val requests = BringIntoViewRequests()
    var viewportSize: Long = 0L
    var needsCheck: Boolean = false
    var focusedChildBounds: Rect? = null

    fun focusedBounds(): Rect? = focusedChildBounds

    private fun viewportExtent(size: Long): Float =
        if (vertical) (size and 0xFFFFFFFFL).toInt().toFloat() else (size shr 32).toInt().toFloat()

    /** True when [bounds] lies wholly inside a viewport of [size] along the scroll axis. */
    fun isFullyVisible(bounds: Rect, size: Long): Boolean {
        val start = if (vertical) bounds.top else bounds.left
        val end = if (vertical) bounds.bottom else bounds.right
        return start >= 0f && end <= viewportExtent(size)
    }

    companion object {
        /** The delta that brings the newest request (else the focused child) into view. */
        @JvmStatic
        fun computeOffset(node: GlobalOptOutHolder, spec: ScrollSpec): Float {
            val vector = node.requests.vector
            val bounds = (if (vector.size > 0) vector[vector.size - 1].currentBounds.invoke() else null)
                ?: (if (node.needsCheck) node.focusedBounds() else null)
                ?: return 0f
            val start = if (node.vertical) bounds.top else bounds.left
            val length = if (node.vertical) bounds.height else bounds.width
            return spec.calculateScrollDistance(start, length, node.viewportExtent(node.viewportSize))
        }
    }
}
