/*
 * Composable article item that draws a 1dp themed divider above the article title label and
 * reports its own measured size. An updater bound to density writes the item's size into
 * backgroundColor, a DpSize state. The same state's value is then passed to
 * sharedScope.showShareOverlay, so a new measurement recomposes the item with the new size. A long
 * press runs TeaserClickAction with the tag and code 1. A tap runs ArticleTrackingAction with the
 * items, link, tag and code 2, the link and tag being given in that order.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.util.sharedScope
import app.navigation.TeaserClickAction
import common.fixedSp
import java.util.ArrayList

class ArticleSectionContent2(
    val context: Context,
    val article: Article,
    val fragment: SectionPageFragmentCompose,
    val sectionName: String,
    val backgroundColor: MutableState<DpSize>,
    val selectedState: MutableState<Any>,
    val favoriteState: MutableState<Any>,
    val density: Density,
    val bookmarkState: MutableState<Any>,
    val items: ArrayList<Any?>,
    val tag: String,
    val link: String
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke() {
        // Keeps the measured size of the item in the state.
        val onPositioned = remember(density) { SizeStateUpdater(density, backgroundColor, 12) }
        // The positioning modifier sits on the outer Box, so the reported size covers both the
        // overlay content and the row.
        Box(modifier = Modifier.onGloballyPositioned(onPositioned)) {
            // On first composition this is whatever size the state was created with; later it is
            // the last size the positioning callback wrote.
            sharedScope.showShareOverlay(
                article,
                context,
                fragment,
                sectionName,
                backgroundColor.value,
                emptyTextState,
                selectedState,
                favoriteState,
                bookmarkState
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .combinedClickable(
                        onLongClick = TeaserClickAction(context, article, tag, 1),
                        onClick = ArticleTrackingAction(article, context, items, link, tag, 2)
                    )
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The divider spans the full width at exactly 1dp high, coloured from the
                    // theme's divider text colour.
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(themeColors(context, SectionContents.dividerContent).textColors.divider)
                    )
                    val title = article.title
                    val exclusive = article.exclusive
                    val large = isTablet
                    // Tablets get 16sp text and other devices 14sp, while the line height is 20sp
                    // in both cases: for example a phone renders 14sp on 20sp lines.
                    val fontSize = if (large) 16f else 14f
                    val lineHeight = if (large) {
                        fixedSp(20f)
                    } else {
                        fixedSp(20f)
                    }
                    // Live articles hand the label no id; other articles pass their own id.
                    val articleId = if (!article.hasLive) article.id else null
                    renderArticleLabel(
                        context,
                        title,
                        exclusive,
                        fontSize = fontSize,
                        maxLines = Int.MAX_VALUE,
                        isLarge = large,
                        modifier = Modifier.padding(top = 16.dp, bottom = 12.dp).fillMaxWidth(),
                        articleId = articleId,
                        isForAll = article.isForAll,
                        lineHeight = lineHeight
                    )
                }
            }
        }
    }
}
