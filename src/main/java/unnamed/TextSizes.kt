package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Text sizes of the compose screens. */
object TextSizes {
    /** [size] sp, scaled with the user's font scale like any sp size. */
    @JvmStatic
    fun scaled(size: Int): TextUnit = size.sp
}
