/*
 * Draws one recently read row in Compose: a rounded card holding a column of title and optional
 * author, with an optional image on the end. The card's colours and text colours come from
 * appTheme for the given context. When the row's article is the selected one, a dark overlay
 * covers the whole card with a share label. Tapping that label builds a plain-text send intent
 * from the article's link and starts the system chooser through the fragment.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.renvevik.fragments.LastReadFragment
import com.renvevik.objects.Article

/**
 * One row of the recently read page: the title and author beside the article's image, on a card
 * of the list theme. [selectedId] is the id of the long-pressed article: that row shows its touch
 * menu (share) over the card; the row's own click (LastReadAction) clears the selection.
 */
@Composable
fun ArticleItem(context: Context, article: Article, fragment: LastReadFragment, selectedId: String) {
    val theme = appTheme(context)
    // A null id never counts as selected, so such an article never shows the overlay.
    val selected = article.id != null && article.id == selectedId
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = articleHorizontalPadding, vertical = 6.dp)
            .clip(RoundedCornerShape(articleCornerRadius))
            .background(theme.colors.cardBackground)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight gives the text column all width left after the image, so a long title
            // wraps (three lines, then an ellipsis) instead of pushing the image out.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = article.title ?: "",
                    color = theme.textColors.primary,
                    fontFamily = titleFontFamily,
                    fontWeight = FontWeight.Bold,
                    fontSize = 17.sp,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                )
                val author = article.author
                // The spacer sits inside the check, so a row without an author has no empty 4dp
                // gap under the title.
                if (!author.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = author,
                        color = theme.textColors.secondary,
                        fontFamily = bodyFontFamily,
                        fontSize = 13.sp,
                        maxLines = 1,
                    )
                }
            }
            val image = article.image
            // Without an image the 10dp spacer is skipped too, and the text column reaches the
            // card's padding.
            if (!image.isNullOrEmpty()) {
                Spacer(modifier = Modifier.width(10.dp))
                // The factory only creates a center-cropped ImageView; Glide loads the url into it
                // in update, and the clip reuses the card's corner radius.
                AndroidView(
                    factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
                    update = { Glide.with(it).load(image).into(it) },
                    modifier = Modifier.size(96.dp, 64.dp).clip(RoundedCornerShape(articleCornerRadius)),
                )
            }
        }
        // Drawn after the Row inside the same Box, the overlay lies on top; matchParentSize fits
        // it to the card without changing the card's measured size.
        if (selected) {
            Box(
                modifier = Modifier.matchParentSize().background(Color(0xB3000000)),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = context.getString(com.jalrevel.obradex.R.string.share),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .clickable {
                            // The canonical link wins and the plain link is the fallback; when
                            // both are null the tap does nothing.
                            val link = article.canonicalLink ?: article.link
                            if (link != null) {
                                // The title goes as the subject, even when null, and the link as
                                // the body text.
                                val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
                                    .putExtra(Intent.EXTRA_SUBJECT, article.title)
                                    .putExtra(Intent.EXTRA_TEXT, link)
                                // A null chooser title leaves the system's default heading; the
                                // activity is started from the fragment.
                                fragment.startActivity(Intent.createChooser(intent, null))
                            }
                        }
                        .padding(horizontal = 24.dp, vertical = 12.dp),
                )
            }
        }
    }
}
