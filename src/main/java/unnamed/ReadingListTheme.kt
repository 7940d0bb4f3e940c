package unnamed

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Colours of the reading list's category chips and of its pull-to-refresh spinner. */
class ReadingListColors(theme: ThemeColors) {
    val progressIndicator: Color = theme.linkColor
    val chipBorder: Color = theme.secondaryTextColor
    val chipSelected: Color = theme.linkColor.copy(alpha = 0.15f)
    val chipText: Color = theme.textColor
}

/** Surfaces of the reading list: the disc behind the pull-to-refresh spinner. */
class ReadingListBackgrounds(theme: ThemeColors) {
    val refreshIndicator: Color = theme.cardBackground
}

/** The reading list colours for [context] ([ThemeHost]'s light or dark set); [block] runs first (a remember key of the callers). */
fun readingListColors(context: Context, block: () -> Unit = {}): ReadingListColors {
    block()
    return ReadingListColors(ThemeHost.colors(context))
}

/** The reading list surfaces for [context]; [block] as in [readingListColors]. */
fun readingListBackgrounds(context: Context, block: () -> Unit = {}): ReadingListBackgrounds {
    block()
    return ReadingListBackgrounds(ThemeHost.colors(context))
}

/** [size] sp of the reading list's texts, scaled with the user's font scale like any sp size. */
fun readingListSp(size: Float): TextUnit = size.sp
