package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.LayoutDirection

/**
 * The theme the SMS login screens read: the same colours, icons and layout direction as
 * [ThemeHost]. The key only names which element asks.
 */
object LoginTheme {
    /** The login screens lay out right to left, as [ThemeHost] does. */
    val layoutDirection: LayoutDirection
        get() = ThemeHost.layoutDirection

    fun colors(context: Context, forceDark: Boolean, key: Any?, composer: Composer, changed: Int): ThemeColors =
        ThemeHost.colors(context, forceDark, key, composer, changed)

    fun surface(context: Context, key: Any?, composer: Composer): ThemeColors =
        ThemeHost.surfaceColors(context, key, composer)

    fun icons(context: Context, forceDark: Boolean, key: Any?, composer: Composer, changed: Int): ThemeIconSet =
        ThemeHost.icons(context, forceDark, key, composer, changed)
}
