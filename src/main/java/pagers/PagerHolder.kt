package pagers

import androidx.viewpager2.widget.ViewPager2

/** Holds the pager an accessibility page action moves. */
class PagerHolder(@JvmField val pager: ViewPager2)
