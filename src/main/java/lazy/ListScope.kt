package lazy

import androidx.compose.foundation.lazy.LazyListScope
import ranges.ItemRange

/** A lazy list's state: [rangeState] holds the visible item range (an IntRange) as a StateHolder. */
class ListState(val rangeState: Any?)

/** The lazy list being laid out and its [state]. */
class ListScope(val state: ListState)

/** Gives the list's items by index. */
fun interface ItemProvider {
    fun item(index: Int): Any?
}

/** The lazy list's items for one pass: its scope, content, item provider and the visible range. */
class LazyItemsHolder(
    val scope: ListScope,
    val content: LazyListScope,
    val itemProvider: ItemProvider,
    val range: ItemRange
)
