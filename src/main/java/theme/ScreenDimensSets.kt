package theme

import androidx.compose.ui.unit.dp
import app.navigation.ScreenDimens

/** The two measure sets the theme host chooses between. */
object ScreenDimensSets {
    /** The default measures. */
    val regular = ScreenDimens(horizontalPadding = 20.dp, itemSpacing = 16.dp, iconSize = 24.dp)

    /** Tighter measures, picked by the compact flag. */
    val compact = ScreenDimens(horizontalPadding = 12.dp, itemSpacing = 8.dp, iconSize = 20.dp)
}
