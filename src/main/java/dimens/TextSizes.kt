package dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Text sizes of the article screens. */
object TextSizes {
    /** [size] sp that keep their size whatever the user's font scale. */
    @Composable
    @JvmStatic
    fun fixedSp(size: Int): TextUnit = (size / LocalDensity.current.fontScale).sp
}
