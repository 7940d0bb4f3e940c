/*
 * Builds one reading-list card: a rounded, clickable box holding a 120dp-tall row with the article
 * image on one side and, beside it, the title block above an author line and a delete control. A
 * tap on the card runs a CompositeAction built from the container handler and the article. The
 * delete control is handed to the fragment's AlertAndDelete with three handlers that share the
 * fragment, and the context handler also gets the visibility and flag states passed in. It must be
 * called from an AnimatedVisibilityScope.
 */
package com.renvevik.fragments.main

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renvevik.activities.CompositeAction
import com.renvevik.objects.Article
import unnamed.ArticleCardContent
import unnamed.ArticleMedia
import unnamed.bodyFontFamily
import unnamed.cardCornerRadius
import unnamed.cardHorizontalPadding
import unnamed.cardVerticalPadding
import unnamed.contentLayoutDirection
import unnamed.themeColors
import util.floatToSp

@Composable
internal fun AnimatedVisibilityScope.ReadingListItemContent(
    container: ReadingListActionHandler,
    item: Article,
    readingListFragment: ReadingListFragment,
    visibleState: MutableTransitionState<Boolean>,
    state: MutableState<Boolean>
) {
    val context = LocalContext.current

    // Padding is applied before clip, so the rounded clip and the click area cover only the inner
    // card and not the outer margins.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = cardHorizontalPadding, vertical = cardVerticalPadding)
            .clip(RoundedCornerShape(cardCornerRadius))
            .clickable(onClick = CompositeAction(6, container, item)),
    ) {
        // The content row follows contentLayoutDirection rather than the ambient direction, which
        // decides which side the image appears on.
        CompositionLocalProvider(LocalLayoutDirection provides contentLayoutDirection) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
            ) {
                // The image is a fixed 120 by 120 square, matching the row height.
                ArticleMedia(context, item, Modifier.height(120.dp).width(120.dp), false, 120, 120)
                // SpaceBetween pushes the title to the top and the author row to the bottom of the
                // 120dp height.
                Column(
                    verticalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier
                        .background(themeColors(context) {}.surfaceColors.background)
                        .padding(start = 7.dp, top = 13.dp, end = 7.dp, bottom = 5.dp)
                        .fillMaxSize()
                ) {
                    ArticleCardContent(
                        context,
                        item.title,
                        item.exclusive,
                        fontSize = 16,
                        maxLines = 3,
                        isForAll = item.isForAll()
                    )
                    Row(
                        modifier = Modifier
                            .padding(bottom = 6.dp)
                    ) {
                        // With no author the Text is skipped and only the delete Box remains in
                        // the row; otherwise weight(1f) takes the free width and pushes that Box
                        // to the end.
                        item.author?.let {
                            Text(
                                text = it,
                                modifier = Modifier.weight(1f),
                                color = themeColors(context) {}.textColors.secondary,
                                fontSize = floatToSp(12),
                                fontWeight = FontWeight.Normal,
                                fontFamily = bodyFontFamily
                            )
                        }
                        Box {
                            // ContextActionHandler receives visibleState and state, while the two
                            // ReadingListActionHandler instances differ only by their 0 and 1
                            // argument.
                            readingListFragment.AlertAndDelete(item,
                                ContextActionHandler(visibleState, readingListFragment, state),
                                ReadingListActionHandler(readingListFragment, 0),
                                ReadingListActionHandler(readingListFragment, 1)
                            )
                        }
                    }
                }
            }
        }
    }
}
