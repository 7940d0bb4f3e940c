package app.scroll

/**
 * How a scroll container brings content into view: the distance to scroll for content at
 * [offset] of [size] in a container of [containerSize] (0 when it already fits).
 */
fun interface ScrollSpec {
    fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float
}

/** The running bring-into-view animation's target delta, updated while requests come and go. */
class ScrollAnimationState {
    var value: Float = 0f
}
