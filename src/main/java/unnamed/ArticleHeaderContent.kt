/*
 * Composable item that shows one article as a full-width tappable row: a small arrow icon followed
 * by the article title label. Before the row is laid out, it hands the article, context, fragment,
 * section name and three state holders to sharedScope.showShareOverlay, along with the current
 * favoriteState size as a plain value. A long press runs TeaserClickAction with the link and code
 * 2. A tap runs ArticleTrackingAction with the items list, tag, link and code 3.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.util.sharedScope
import app.navigation.TeaserClickAction
import common.fixedSp
import java.util.ArrayList

class ArticleHeaderContent(
    val article: Article,
    val context: Context,
    val fragment: SectionPageFragmentCompose,
    val sectionName: String,
    val densityState: MutableState<Any>,
    val colorState: MutableState<Any>,
    val selectedState: MutableState<Any>,
    val favoriteState: MutableState<DpSize>,
    val link: String,
    val items: ArrayList<Any?>,
    val tag: String
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke() {
        // Reading favoriteState.value here, during composition, subscribes this item to that
        // state, so a new DpSize recomposes it.
        sharedScope.showShareOverlay(
            article,
            context,
            fragment,
            sectionName,
            favoriteState.value,
            emptyTextState,
            densityState,
            colorState,
            selectedState
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = if (article.isArticleLast) 15.dp else 10.dp)
                .combinedClickable(
                    onLongClick = TeaserClickAction(context, article, link, 2),
                    onClick = ArticleTrackingAction(article, context, items, tag, link, 3)
                )
        ) {
            // The drawable comes from the theme's icon set, so the arrow follows the active theme;
            // it is drawn at 12x12dp and shifted 4dp down.
            val arrowPainter = painterResource(themeIcons(context, SectionContents.arrowContent).arrowBottom)
            Image(
                arrowPainter,
                "",
                Modifier
                    .padding(top = 4.dp)
                    .height(12.dp)
                    .width(12.dp)
            )
            val title = article.title
            val exclusive = article.exclusive
            // Live articles pass a null id to the label; only articles without the live flag pass
            // their id.
            val articleId = if (!article.hasLive) article.id else null
            val lineHeight = fixedSp(20f)
            renderArticleLabel(
                context,
                title,
                exclusive,
                fontSize = 14f,
                maxLines = Int.MAX_VALUE,
                isLarge = false,
                modifier = Modifier.padding(start = 2.dp),
                articleId = articleId,
                lineHeight = lineHeight
            )
        }
    }
}
