package unnamed

import android.content.Context
import androidx.compose.ui.graphics.Color

/** The two colours a bar-like element paints with: its [background] and its accent, [primary]. */
class BarThemeColors(val background: Color, val primary: Color)

/**
 * The bar colours of the current theme (dark when [forceDark] asks for it, else the main
 * activity's dark-mode state, else the system check). [key] names the element asking; the lookup
 * does not depend on it.
 */
fun themeColors(context: Context, forceDark: Boolean = false, key: Any? = null): BarThemeColors {
    val colors = ThemeProvider.colors(context, forceDark, key)
    return BarThemeColors(colors.background, colors.blue)
}
