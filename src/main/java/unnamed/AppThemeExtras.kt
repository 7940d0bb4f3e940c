package unnamed

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** Which element family asks the theme for its colours: a bordered card or plain page text. */
enum class ThemeVariant { Card, Standard }

/** Shared sizes of the article list's cards. */
object Dimens {
    val cornerRadius: Dp = 8.dp
}

/** Colours of an article-list element: its border and its text. */
class ArticleColors(val borderColor: Color, val textColor: Color)

class ArticlePalette(val articleColors: ArticleColors)

/** The UI reads right to left (the Hebrew layout), as ThemeHost.layoutDirection. */
val AppTheme.layoutDirection: LayoutDirection
    get() = ThemeHost.layoutDirection

/**
 * The article colours for the light or the dark theme (the main activity's dark mode, else the
 * system check, as ThemeHost decides). Cards get a light grey border, page text the theme's text
 * colour; [variant] only picks the border tone.
 */
fun AppTheme.palette(context: Context, variant: ThemeVariant): ArticlePalette {
    val theme = ThemeHost.colors(context)
    val border = when (variant) {
        ThemeVariant.Card -> if (theme.isDark) Color(0xFF3A3A3A) else Color(0xFFE0E0E0)
        ThemeVariant.Standard -> if (theme.isDark) Color(0xFF6B6B6B) else Color(0xFFB0B0B0)
    }
    return ArticlePalette(ArticleColors(border, theme.textColor))
}
