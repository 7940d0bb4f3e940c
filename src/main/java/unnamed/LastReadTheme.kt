package unnamed

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalrevel.obradex.R

/** Background colours of a list screen (the recently read page): header bar, content area, cards. */
class ScreenBackgrounds(val headerBackground: Color, val contentBackground: Color, val cardBackground: Color)

/**
 * The theme a list screen paints with, from [ThemeHost]'s light or dark set for [context]: the
 * backgrounds and the text colours.
 */
class ScreenTheme(theme: ThemeColors) {
    val colors = ScreenBackgrounds(
        headerBackground = theme.background.color,
        contentBackground = theme.optionBackground,
        cardBackground = theme.cardBackground
    )
    val textColors = theme.bannerTextColors
}

/** The icons of a list screen's header. */
class ScreenIcons(val isDark: Boolean) {
    val backArrow: Int = R.drawable.back
}

/** The list screen theme for [context]; [block] runs first (a remember key of the callers, nothing to do). */
fun appTheme(context: Context, block: () -> Unit = {}): ScreenTheme {
    block()
    return ScreenTheme(ThemeHost.colors(context))
}

/** The list screen icons for [context]; [block] as in [appTheme]. */
fun appIcons(context: Context, block: () -> Unit = {}): ScreenIcons {
    block()
    return ScreenIcons(ThemeHost.colors(context).isDark)
}

/** Side padding of an article row or card in the lists. */
val articleHorizontalPadding: Dp = 12.dp

/** Corner radius of an article card in the lists. */
val articleCornerRadius: Dp = 8.dp

/** Font of list titles and of list body text: the app's UI font. */
val titleFontFamily: FontFamily = AppFonts.primary
val bodyFontFamily: FontFamily = AppFonts.primary
