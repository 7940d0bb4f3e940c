package navigation

import androidx.compose.runtime.Composable

/**
 * A screen whose content CompatUtils.rtlScreen lays out in a full-size column under right-to-left
 * layout direction.
 */
fun interface ScreenHost {
    @Composable
    fun Content()
}
