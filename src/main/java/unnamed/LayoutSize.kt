package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Screen-size classes of the login screens. Compact: a narrow phone (under 360dp wide), where the
 * forms get less padding and the SMS option is left out. Expanded: a tablet-wide window (600dp and
 * up), where the login card shows its form open from the start.
 */
val isCompactLayout: Boolean
    @Composable get() = LocalConfiguration.current.screenWidthDp < 360

val isExpandedLayout: Boolean
    @Composable get() = LocalConfiguration.current.screenWidthDp >= 600
