package app.scroll

/** Something scrolled by a pixel delta; returns the delta consumed. */
fun interface ScrollTarget {
    fun scrollBy(delta: Float): Float
}
