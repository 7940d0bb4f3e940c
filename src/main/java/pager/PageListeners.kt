package pager

/** Told which page has become the selected one. */
interface PageSelectionListener {
    fun onPageSelected(size: Int)
}

/** Told how the pages scroll: the scroll state and the offset of the page in view. */
interface PageScrollListener {
    fun onScrollStateChanged(size: Int)
    fun onPageScrolled(position: Int, offset: Float)
}
