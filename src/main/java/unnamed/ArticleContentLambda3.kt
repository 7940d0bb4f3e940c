/*
 * Renders one article card in Compose, choosing one of three layouts by variant after asking the
 * shared scope to show its share overlay for the article. Each layout is a Row around a Column of
 * title and section line, with layout callbacks that receive sizeState, indexState and, on the
 * outer Row, the Density held in scrollState. The media layout reads indexState back to set the
 * image height, so the callbacks and the drawing share that state across recompositions.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.util.SharedInstances
import sizes.TextSizes

/**
 * The MutableState fields belong to the caller and are read during composition, so changes to them
 * recompose the card; scrollState is a Density, used for pixel to dp conversion and as a remember
 * key.
 */
class ArticleContentLambda3(
    val article: Article,
    val context: Context,
    val fragment: SectionPageFragmentCompose,
    val sectionName: String,
    val titleState: MutableState<String?>,
    val sharedState: MutableState<String?>,
    val commentsState: MutableState<String?>,
    val scrollState: Density,
    val sizeState: MutableState<IntSize>,
    val indexState: MutableState<Int>,
    val variant: Int,
) {
    @Composable
    operator fun invoke() {
        // Runs on every composition before layout, passing the current sizeState value rather than
        // the state itself, plus the shared empty text state and the three caller-owned string
        // states.
        SharedInstances.sharedScope.showShareOverlay(
            this.article,
            this.context,
            this.fragment,
            this.sectionName,
            this.sizeState.value,
            ArticleComposables.emptyTextState,
            this.titleState,
            this.sharedState,
            this.commentsState,
        )
        // Variants 0 and 1 pick the first two layouts and any other value, negative included,
        // falls to the third; the branches give their callbacks different constants (8 and 20, 0
        // and 22, 1 and 24).
        when (this.variant) {
            0 -> {
                // Remembered with scrollState as key, the callback survives recompositions and is
                // rebuilt only when a different Density arrives.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .onGloballyPositioned(remember(scrollState) { DensityStateCallback(scrollState, sizeState, 8) }),
                ) {
                    // The callback sits before padding, so it sees the Column's full size
                    // including the insets; with SpaceBetween and a 100 dp minimum, a short title
                    // leaves the section line at the bottom.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 100.dp)
                            .onGloballyPositioned(remember { StateCallback(indexState, 20) })
                            .padding(12.dp, 10.dp, 12.dp, 10.dp)
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.SpaceBetween,
                    ) {
                        val title = article.title
                        val exclusiveChannel = article.exclusive
                        val allowForAll = article.isForAll
                        // Live articles pass no id to TextLine; any other article passes its own
                        // id.
                        val exclusiveChannelFields = if (article.hasLive) null else article.id
                        // maxLines of Int.MAX_VALUE lets the title wrap freely; its 24 dp size
                        // goes through TextSizes to become sp.
                        ArticleComposables.TextLine(
                            context,
                            title,
                            exclusiveChannel,
                            startPadding = 16.dp,
                            maxLines = Int.MAX_VALUE,
                            fontSize = TextSizes.dpToSp(24.dp),
                            modifier = Modifier.padding(bottom = 12.dp),
                            exclusiveChannelFieldsId = exclusiveChannelFields,
                            isForAll = allowForAll,
                            truncate = true,
                        )
                        ArticleComposables.ArticleContentSectionWithFlag(
                            context,
                            article,
                            withFlag = true,
                            isForAll = article.isForAll,
                        )
                    }
                }
            }

            1 -> {
                // At least 112 dp tall, matching the media width; because indexState.value is read
                // during composition, each change to it recomposes the row and resizes the media,
                // e.g. 336 pixels at density 2.0 become 168 dp through with(scrollState).
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 112.dp)
                        .onGloballyPositioned(
                            remember(scrollState) { DensityStatesCallback(scrollState, sizeState, indexState, 0) }
                        ),
                ) {
                    // the media is as tall as the height kept in indexState
                    ArticleComposables.ArticleMedia(
                        context,
                        article,
                        Modifier
                            .height(with(scrollState) { indexState.value.toDp() })
                            .width(112.dp),
                        false,
                        112,
                        112,
                    )
                    // The themed card background comes before padding, so the colour also fills
                    // the 12, 10, 12 and 8 dp insets, and the callback ahead of both sees the full
                    // size.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 112.dp)
                            .onGloballyPositioned(remember { StateCallback(indexState, 22) })
                            .background(
                                ThemeProvider.colorScheme(context, variant = ThemeVariants.cards).articleCard.background,
                                RectangleShape,
                            )
                            .padding(12.dp, 10.dp, 12.dp, 8.dp),
                        verticalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // Unlike variant 0, the title keeps TextLine's default font size and gets
                        // no live-dependent id, and the section line is drawn compact.
                        val allowForAll = article.isForAll
                        ArticleComposables.TextLine(
                            context,
                            article.title,
                            article.exclusive,
                            startPadding = 16.dp,
                            maxLines = Int.MAX_VALUE,
                            isForAll = allowForAll,
                        )
                        ArticleComposables.ArticleContentSectionWithFlag(
                            context,
                            article,
                            startPadding = 12.dp,
                            compact = true,
                            isForAll = article.isForAll,
                        )
                    }
                }
            }

            else -> {
                // The Row's 120 dp minimum exceeds the Column's 112 dp minimum, and the Column's
                // fillMaxHeight lets it stretch to the Row's height.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 120.dp)
                        .onGloballyPositioned(
                            remember(scrollState) { DensityStatesCallback(scrollState, sizeState, indexState, 1) }
                        ),
                ) {
                    // The themed leading icon keeps a fixed 51 by 42 dp size after a 38 dp inset
                    // and stays vertically centred whatever the title height.
                    Image(
                        painter = painterResource(
                            ThemeProvider.iconSet(context, variant = ThemeVariants.icons).leadingIcon
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 38.dp)
                            .height(42.dp)
                            .width(51.dp)
                            .align(Alignment.CenterVertically),
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 112.dp)
                            .onGloballyPositioned(remember { StateCallback(indexState, 24) })
                            .padding(38.dp, 13.dp, 7.dp, 12.dp)
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // One colour value feeds the title, section line and comment count, so
                        // changing it here recolours all three.
                        val textColor = Color.White
                        ArticleComposables.TextLine(
                            context,
                            article.title,
                            startPadding = 18.dp,
                            maxLines = Int.MAX_VALUE,
                            textColor = textColor,
                        )
                        // Filling the Column's remaining height lets the inner Row align to the
                        // bottom end, placing the section and comment count in the lower right
                        // corner.
                        Box(modifier = Modifier.fillMaxHeight()) {
                            Row(modifier = Modifier.align(Alignment.BottomEnd)) {
                                ArticleComposables.ArticleContentSectionWithFlag(
                                    context,
                                    article,
                                    startPadding = 12.dp,
                                    textColor = textColor,
                                )
                                val commentCount = article.commentsCount
                                // With no count, both the icon and the number are left out and
                                // only the section line remains.
                                if (commentCount != null) {
                                    Image(
                                        painter = painterResource(
                                            ThemeProvider.iconSet(context, variant = ThemeVariants.commentIcons).commentsIcon
                                        ),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .padding(start = 4.dp)
                                            .height(12.dp)
                                            .width(12.dp)
                                            .align(Alignment.CenterVertically),
                                    )
                                    // The count string is shown as given, on one line, at 12 dp
                                    // converted to sp in the body font.
                                    Text(
                                        commentCount,
                                        modifier = Modifier
                                            .padding(start = 2.dp)
                                            .align(Alignment.CenterVertically),
                                        color = textColor,
                                        fontSize = TextSizes.dpToSp(12.dp),
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = AppFonts.body,
                                        maxLines = 1,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        return
    }
}
