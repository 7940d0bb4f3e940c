/*
 * Renders one article as a full-width row whose contents depend on variant. Variant 0 shows an
 * optional rounded podcast thumbnail beside the title. Any other value shows the title beside a
 * 64dp themed icon, and ThemeProvider.titleBeforeIcon chooses which comes first. The class is
 * itself a composable lambda, so a caller holding an instance can invoke it inside composition.
 * Tapping the thumbnail or the icon runs an ArticleOpenAction built from the same fragment and
 * article; the title text has no click handler.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import common.TextSizes
import images.RemoteImage

class ArticleItemComposable(
    val article: Article,
    val context: Context,
    val fragment: SectionPageFragmentCompose,
    val variant: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only 0 is matched explicitly; every other variant, negative values included, falls
        // through to the icon layout.
        when (variant) {
            0 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(1.0f).wrapContentHeight(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The thumbnail is drawn only when the article has a podcastImage, but that
                    // value is not passed on, since RemoteImage gets its source from
                    // ArticleImageSupplier; when it is null the row holds only the title.
                    val podcastImage = article.podcastImage
                    if (podcastImage != null) {
                        // The thumbnail is fixed at 58dp and clipped to 8dp corners, and the click
                        // runs ArticleOpenAction in mode 2.
                        RemoteImage(
                            ArticleImageSupplier(
                                article, 9
                            ),
                            Modifier
                                .size(58.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .clickable(onClick = ArticleOpenAction(fragment, article, 2))
                        )
                    }
                    val title = article.title
                    // The title has no line limit and a null title becomes an empty string, so the
                    // row height grows with the text; no weight is set here, unlike in the icon
                    // layouts.
                    ArticleComposables.SubtitleText(
                        context = context,
                        text = title ?: "",
                        lineHeight = 18f,
                        maxLines = Int.MAX_VALUE,
                        modifier = Modifier.padding(top = 4.dp),
                        textAlignment = 5,
                        textSize = TextSizes.floatToSp(28),
                    )
                }
            }

            else -> {
                // Both branches build the same row with a 16dp gap and differ in child order, in
                // the colour token passed to iconSet (L when the title leads, M when the icon
                // leads) and in the open mode (3 or 4).
                if (ThemeProvider.titleBeforeIcon) {
                    Row(
                        modifier = Modifier.fillMaxWidth(1.0f).wrapContentHeight(),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val title = article.title
                        // weight(1f) gives the title all the width left after the 64dp icon and
                        // the 16dp gap, so on a 360dp row it gets 280dp and long titles wrap
                        // instead of pushing the icon out.
                        ArticleComposables.SubtitleText(
                            context = context,
                            text = title ?: "",
                            lineHeight = 16.0f,
                            maxLines = Int.MAX_VALUE,
                            modifier = Modifier.weight(1.0f).padding(top = 4.dp),
                            textAlignment = 5,
                            textSize = TextSizes.floatToSp(24),
                        )
                        // The drawable is the iconRes of the theme's icon set for ColorTokens.L,
                        // resolved from context each time this composes.
                        Image(
                            painter = painterResource(
                                ThemeProvider.iconSet(
                                    context,
                                    token = ColorTokens.L
                                ).iconRes
                            ),
                            contentDescription = "",
                            modifier = Modifier
                                .size(64.dp)
                                .align(Alignment.CenterVertically)
                                .clickable(onClick = ArticleOpenAction(fragment, article, 3)),
                        )
                    }
                } else {
                    Row(
                        modifier = Modifier.fillMaxWidth(1.0f).wrapContentHeight(),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // This is the same icon as in the other branch, but it uses token M and
                        // open mode 4 and sits before the title.
                        Image(
                            painter = painterResource(
                                ThemeProvider.iconSet(
                                    context,
                                    token = ColorTokens.M
                                ).iconRes
                            ),
                            contentDescription = "",
                            modifier = Modifier
                                .size(64.dp)
                                .align(Alignment.CenterVertically)
                                .clickable(onClick = ArticleOpenAction(fragment, article, 4)),
                        )
                        val title = article.title
                        ArticleComposables.SubtitleText(
                            context = context,
                            text = title ?: "",
                            lineHeight = 16.0f,
                            maxLines = Int.MAX_VALUE,
                            modifier = Modifier.weight(1.0f).padding(top = 4.dp),
                            textAlignment = 5,
                            textSize = TextSizes.floatToSp(24),
                        )
                    }
                }
            }
        }
    }
}
