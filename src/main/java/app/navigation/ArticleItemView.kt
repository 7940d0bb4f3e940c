/*
 * Renders one article entry that switches between a compact row and an expanded card, with
 * animState choosing which one is shown. The compact row shows the text block and, when the entry
 * can expand, an arrow icon; tapping the row then sets animState to true. The expanded card lists
 * the author, title and link and collapses when tapped. Its link chip reports a read-later event
 * through TrackingEngine together with the current input text. In both views, onCardClickValue
 * greys out the text, and in the compact row it also picks the icon.
 */
package app.navigation

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.renvevik.objects.Article
import kotlin.text.isNullOrBlank

/**
 * All constructor values are read during composition, and animState is the only one this view
 * writes back.
 */
class ArticleItemView(
    private val animState: MutableState<Boolean>,
    private val dragState: Article,
    private val press: Boolean,
    private val onCardClickValue: MutableState<Boolean>,
    private val onExternalLinkClick: MutableState<Boolean>,
    private val linkText: Context,
    private val inputValue: String,
) {
    @Composable
    operator fun invoke() {
        val expandedArticleId by animState
        if (!expandedArticleId) {
            // Set by the text block when its content does not fit
            val textOverflowState = remember { mutableStateOf(false) }
            // An entry can expand when it has both a non-blank link and a non-blank title, or when
            // the text block has reported that its text does not fit; either condition alone is
            // enough.
            val hasClickable = !dragState.linkText.isNullOrBlank() && !dragState.title.isNullOrBlank()
            // The overflow flag is remembered inside this branch, so it starts at false again each
            // time the item returns from the expanded view, until the text block sets it once
            // more.
            val readLaterTrackId = hasClickable || textOverflowState.value
            val interactionSource = remember { MutableInteractionSource() }
            // The row is clickable without a ripple, but a tap only expands the entry when
            // readLaterTrackId is true; otherwise the tap does nothing.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                        ) {
                            if (readLaterTrackId) {
                                animState.value = true
                            }
                        },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A weight with fill = false lets the text take at most the leftover width without
                // stretching. The spacer and icon therefore sit right after short text and are
                // never pushed out by long text.
                Column(modifier = Modifier.weight(1f, fill = false)) {
                    showArticleTextBlock(
                        dragState,
                        press,
                        onExternalLinkClick.value,
                        onCardClickValue.value,
                        textOverflowState,
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                // The icon is hidden when press is true, and the image resource shown depends on
                // onCardClickValue.
                if (!press && readLaterTrackId) {
                    Image(
                        painter = painterResource(id = if (onCardClickValue.value) 2131231035 else 2131231036),
                        contentDescription = "Expand",
                        modifier = Modifier.size(14.dp),
                    )
                }
            }
        } else {
            // Tapping anywhere in the expanded card sets animState back to false, which returns
            // the entry to the compact row.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable { animState.value = false },
                horizontalAlignment = Alignment.Start,
            ) {
                val author = dragState.author
                // The author and title are each drawn only when non-null. The author is limited to
                // one line, and the title is cut to three lines with an ellipsis.
                if (author != null) {
                    Text(
                        text = author,
                        modifier = Modifier.padding(bottom = 4.dp),
                        color = if (onCardClickValue.value) Color(0xFFA1A1A1) else w0.q_2.e,
                        fontSize = dpToSp(14f),
                        fontFamily = appFontFamily,
                        maxLines = 1,
                    )
                }
                val title = dragState.title
                if (title != null) {
                    Text(
                        text = title,
                        color = if (onCardClickValue.value) Color(0xFFA1A1A1) else w0.q_2.e,
                        fontSize = dpToSp(14f),
                        fontFamily = appFontFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                val articleLink = dragState.linkText
                // The link chip is drawn only for a non-null link. A tap passes the article and
                // inputValue to the TrackingEngine instance obtained from the linkText context.
                if (articleLink != null) {
                    Text(
                        text = articleLink,
                        modifier =
                            Modifier
                                .border(1.dp, Color(0x33F9F9F9), RoundedCornerShape(3.dp))
                                .clickable {
                                    TrackingEngine
                                        .getInstance(linkText)
                                        .trackArticleReadLater(dragState, inputValue)
                                }
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                        color = w0.q_2.e,
                        fontSize = dpToSp(12f),
                        fontWeight = d1.t_2.v,
                        fontFamily = appFontFamily,
                    )
                }
            }
        }
    }
}
