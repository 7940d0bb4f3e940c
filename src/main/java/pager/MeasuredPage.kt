package pager

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

/** Gives the key of the page at an index. */
fun interface PageItemProvider {
    fun getKey(index: Int): Any
}

/** A measured pager page: its placeables and how they are laid out. */
class MeasuredPage(
    @JvmField val index: Int,
    @JvmField val size: Int,
    @JvmField val placeables: List<Placeable>,
    @JvmField val visualOffset: Long,
    @JvmField val key: Any,
    @JvmField val orientation: Orientation,
    @JvmField val horizontalAlignment: Alignment.Horizontal?,
    @JvmField val verticalAlignment: Alignment.Vertical?,
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val reverseLayout: Boolean
)
