package recycler

/** A scrolling list: its scroll state and the running scroll animations. */
interface ScrollableList {
    fun setScrollState(state: Int)
    fun stopScrollers()
}
