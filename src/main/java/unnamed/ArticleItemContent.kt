package unnamed

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.OverlaySize
import com.renvevik.util.SharedInstances
import ui.TextSizes

/**
 * One teaser card: the share overlay and the article column are stacked in a Box.
 */
class ArticleItemContent(
    val article: Article,
    val context: Context,
    private val fragment: SectionPageFragmentCompose,
    val sectionName: String,
    val view: MutableState<Boolean?>,
    private val showSubtitle: MutableState<Boolean?>,
    private val heightState: MutableState<Boolean?>,
    private val shareIconWidth: Density,
    val shareIconHeight: MutableState<DpSize>,
    val imageHeight: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box {
            // Emitted first in the Box, so the column is drawn over it. Reading
            // shareIconHeight.value here recomposes the overlay whenever the layout callback below
            // updates that state.
            SharedInstances.shareHelper.showShareOverlay(
                article,
                context,
                fragment,
                sectionName,
                shareIconHeight.value,
                ArticleComposables.emptyTextState,
                view,
                showSubtitle,
                heightState,
                OverlaySize.DOUBLE_SHORT
            )
            val teaserColors = AppTheme.colors(context) {}.teaserColors

            Column(
                modifier = Modifier
                    .background(teaserColors.background, RectangleShape)
                    .onGloballyPositioned(remember(shareIconWidth) { MeasureCallback(shareIconWidth, shareIconHeight, 7) })
                    .padding(start = 8.dp, top = 25.dp, end = 8.dp, bottom = 25.dp)
                    .fillMaxWidth(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Article image takes a quarter of the screen width
                val iconWidth = HtzAppUtils.pxToDp(Math.round(context.resources.displayMetrics.widthPixels * 0.25f), context)

                // Square image: width and height are both iconWidth. For example, a 1080px-wide
                // screen gives 270px, which is then converted to dp.
                Box {
                    ArticleComposables.renderArticleContent(
                        context,
                        article,
                        Modifier.width(iconWidth.dp).height(iconWidth.dp),
                        false
                    )
                    // imageHeight drives both this badge and the featured title colour below.
                    if (imageHeight) {
                        Image(
                            painter = painterResource(AppTheme.icons(context) {}.badge),
                            contentDescription = "",
                            modifier = Modifier
                                .offset((-2).dp, (-2).dp)
                                .height(20.dp)
                                .width(20.dp)
                                .align(Alignment.TopStart)
                        )
                    }
                }

                val title = article.title
                val fontSize = if (AppTheme.isAltLayout) TextSizes.scaledSp(22f) else TextUnit.Unspecified
                // Outside the alt layout the title is clamped to a single line.
                val maxLines = if (AppTheme.isAltLayout) Int.MAX_VALUE else 1
                val color = if (imageHeight) {
                    AppTheme.colors(context) {}.featuredColors.title
                } else {
                    colorResource(R.color.article_link_title)
                }
                // Live articles pass a null articleId; all others pass their id.
                val analyticsId = if (!article.hasLive) article.id else null
                ArticleComposables.SubtitleText(
                    context = context,
                    title = title,
                    fontSizeSp = 16f,
                    lineCount = maxLines,
                    color = color,
                    modifier = Modifier.padding(bottom = if (!AppTheme.isAltLayout) 0.dp else 4.dp),
                    articleId = analyticsId,
                    isForAll = article.isForAll,
                    textSize = fontSize
                )
            }
        }
    }
}
