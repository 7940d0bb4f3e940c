package com.renvevik.util

/**
 * Size class of an article's share overlay: BIG on the large teasers, TINY on the smallest ones,
 * DOUBLE_SHORT on the short teasers shown two in a row. The share panel picks its paddings and
 * button sizes by it.
 */
enum class OverlaySize {
    BIG,
    TINY,
    DOUBLE_SHORT
}
