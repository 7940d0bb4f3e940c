/*
 * Builds a section header in Compose: a column whose gradient background depends on isWide, a
 * marker whose width depends on the title length, and a row with the section title. Tapping the
 * row runs a SectionClickAction built from the item, context, section key and name. The gradient
 * colors, title color and font size are read from the theme and size values on every composition.
 * invoke must be called from a composable context.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import brush.gradientBrush
import com.renvevik.objects.SectionListItem
import dimens.scaledSp
import views.TextComposable

/**
 * Section header: a gradient background with a colored marker and the clickable section title.
 */
class SectionItemContent2(
    private val isWide: Boolean,
    private val context: Context,
    private val item: SectionListItem,
    private val color: Color,
    private val sectionKey: String,
    private val sectionName: String,
) {

    /**
     * Draws the header for the fields given to the constructor; the only value kept across
     * recompositions is the remembered interaction source.
     */
    @Composable
    operator fun invoke() {
        // Wide layouts use a two-stop gradient, the others a three-stop one
        val colors = if (isWide) {
            listOf(
                appTheme(context, style = ThemeStyle.WIDE_START).gradient.wideStart,
                appTheme(context, style = ThemeStyle.WIDE_END).gradient.wideEnd,
            )
        } else {
            listOf(
                appTheme(context, style = ThemeStyle.GRADIENT_START).gradient.start,
                appTheme(context, style = ThemeStyle.GRADIENT_MIDDLE).gradient.middle,
                appTheme(context, style = ThemeStyle.GRADIENT_END).gradient.end,
            )
        }
        // Modifier order matters: the first padding comes before background, so the top 6dp stay
        // outside the gradient, while the second padding insets the content within the gradient.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 6.dp)
                .background(gradientBrush(colors))
                .padding(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null title is treated as a short one for the marker width.
            val title = item.title
            // A title of 9 characters or fewer, such as "Sports" with 6, gets ItemIconSize as the
            // marker width; a 12-character title gets ItemMinHeight.
            TextComposable(
                Modifier.width(if ((title?.length ?: 0) <= 9) ItemIconSize else ItemMinHeight),
                color,
                8,
            )
            // IntrinsicSize.Min limits the row to its children's minimum intrinsic height, so the
            // fillMaxHeight box below matches the title height. With indication null a tap shows
            // no ripple, and remember keeps one interaction source across recompositions.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .height(IntrinsicSize.Min)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = SectionClickAction(item, context, sectionKey, sectionName, 4),
                    ),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(modifier = Modifier.wrapContentSize()) {
                    // With a null title the box stays empty, but the row can still be tapped.
                    item.title?.let { sectionTitle ->
                        val titleText = appTheme(context, style = ThemeStyle.SECTION_TITLE).titleText
                        // maxLines = 1 keeps long titles to a single line; isCompact selects
                        // scaledSp(21f) instead of scaledSp(22f).
                        Text(
                            text = sectionTitle,
                            modifier = Modifier.padding(start = 0.dp, top = 7.dp, end = 10.dp, bottom = 7.dp),
                            color = titleText.color,
                            fontSize = if (isCompact) scaledSp(21f) else scaledSp(22f),
                            fontWeight = FontWeight.Bold,
                            fontFamily = titleFontFamily,
                            maxLines = 1,
                        )
                    }
                }
                // This box has no content, but it is still a child of the row, so SpaceEvenly
                // spreads the free space around both boxes.
                Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
                }
            }
        }
    }
}
