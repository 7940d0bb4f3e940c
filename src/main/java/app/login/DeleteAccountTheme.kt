package app.login

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.jalrevel.obradex.R
import unnamed.ThemeHost

/**
 * Colours and icons of the delete-account screen, from the app theme (light or dark as
 * [ThemeHost] decides). The key ([ThemeKeys]) picks the accent: the button colour for borders,
 * buttons and the spinner, grey for disabled containers, the divider tone for dividers.
 */
object DeleteAccountTheme {
    class Palette(val accent: Color, val divider: Color)

    class Colors(val palette: Palette, val text: Color, val buttonText: Color)

    class Icons(@DrawableRes val icon: Int)

    fun colors(context: Context, forceDark: Boolean = false, key: Any? = null): Colors {
        val theme = ThemeHost.colors(context, forceDark, key)
        return Colors(palette(context, forceDark, key), theme.textColor, theme.buttonPalette.content)
    }

    fun palette(context: Context, key: Any?): Palette = palette(context, false, key)

    private fun palette(context: Context, forceDark: Boolean, key: Any?): Palette {
        val theme = ThemeHost.colors(context, forceDark, key)
        val divider = if (theme.isDark) Color(0xFF3A3A3A) else Color(0xFFE0E0E0)
        val accent = when (key) {
            in ThemeKeys.disabledKeys -> Color.Gray
            in ThemeKeys.dividerKeys -> divider
            else -> theme.buttonPalette.container
        }
        return Palette(accent, divider)
    }

    /** The warning icon, its dark variant in the dark theme. */
    fun drawables(context: Context, forceDark: Boolean = false, key: Any? = null): Icons =
        Icons(if (ThemeHost.icons(context, forceDark, key).isDark) R.drawable.warning_icon_dark else R.drawable.warning_icon)
}
