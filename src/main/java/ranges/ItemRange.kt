package ranges

import androidx.compose.foundation.lazy.LazyListScope

/** The items of [content] in [range], the ones laid out in a pass. */
class ItemRange(val range: IntRange, val content: LazyListScope) {
    val first: Int get() = range.first
    val last: Int get() = range.last
}
