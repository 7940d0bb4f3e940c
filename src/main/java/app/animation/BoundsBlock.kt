package app.animation

/**
 * Supplies the bounds (a compose geometry Rect, or null when unknown) that a bring-into-view
 * request should make visible, read each time the request is processed.
 */
fun interface BoundsBlock {
    fun invoke(): Any?
}
