package com.renvevik.util

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.jalrevel.obradex.R
import com.renvevik.activities.BaseActivity
import com.renvevik.objects.Article
import unnamed.ThemeColors

/**
 * The share layouts of an article teaser's overlay (ShareHelper2): the reading-list, share and
 * WhatsApp actions for the article. Each action closes the overlay (shareOverlayVisible and
 * showShareLayout false); the reading-list one toggles the article in the reading list (stored
 * user only, as ReadingListHelper does) and sets addedToRlist or removedFromRlist to match.
 */
object ArticleUtils {

    private enum class OverlayAction { READING_LIST, SHARE, WHATSAPP }

    /**
     * The layout of the sized overlay: the actions in rows of two, the gap between the rows by
     * [overlaySize] (DOUBLE_SHORT 15, TINY 10, otherwise 30), as ShareButtonsSizedPanel lays them.
     */
    @Composable
    fun showShareLayout(
        theme: ThemeColors,
        overlaySize: OverlaySize,
        context: Context,
        fragment: Fragment,
        article: Article,
        shareOverlayVisible: MutableState<Boolean>,
        modifier: Modifier,
        addedToRlist: MutableState<Boolean>,
        removedFromRlist: MutableState<Boolean>,
        showShareLayout: MutableState<Boolean>
    ) {
        val gap = when (overlaySize) {
            OverlaySize.DOUBLE_SHORT -> 15.dp
            OverlaySize.TINY -> 10.dp
            else -> 30.dp
        }
        val actions = OverlayAction.values().toList()
        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            actions.chunked(2).forEachIndexed { index, row ->
                Row(
                    modifier = Modifier.padding(top = if (index == 0) 0.dp else gap),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    row.forEach { action ->
                        OverlayButton(theme, action, context, article, shareOverlayVisible, addedToRlist, removedFromRlist, showShareLayout)
                    }
                }
            }
        }
    }

    /** The layout of the plain overlay: the actions side by side in one row, as ShareButtonsPanel lays them. */
    @Composable
    fun showShareLayout2(
        theme: ThemeColors,
        context: Context,
        fragment: Fragment,
        article: Article,
        shareOverlayVisible: MutableState<Boolean>,
        modifier: Modifier,
        addedToRlist: MutableState<Boolean>,
        removedFromRlist: MutableState<Boolean>,
        showShareLayout: MutableState<Boolean>
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OverlayAction.values().forEach { action ->
                OverlayButton(theme, action, context, article, shareOverlayVisible, addedToRlist, removedFromRlist, showShareLayout)
            }
        }
    }

    @Composable
    private fun OverlayButton(
        theme: ThemeColors,
        action: OverlayAction,
        context: Context,
        article: Article,
        shareOverlayVisible: MutableState<Boolean>,
        addedToRlist: MutableState<Boolean>,
        removedFromRlist: MutableState<Boolean>,
        showShareLayout: MutableState<Boolean>
    ) {
        // The reading-list label follows the current state (a removal flagged here wins).
        val label = when (action) {
            OverlayAction.READING_LIST ->
                if (!removedFromRlist.value && (addedToRlist.value || ReadingListHelper.isInReadingList(article.id))) {
                    stringResource(R.string.remove_article_reading_list_label)
                } else {
                    stringResource(R.string.reading_list)
                }
            OverlayAction.SHARE -> stringResource(R.string.share_article)
            OverlayAction.WHATSAPP -> "WhatsApp"
        }
        Box(
            modifier = Modifier
                .width(80.dp)
                .padding(4.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    runAction(action, context, article, addedToRlist, removedFromRlist)
                    shareOverlayVisible.value = false
                    showShareLayout.value = false
                },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = label,
                color = theme.textColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }

    private fun runAction(
        action: OverlayAction,
        context: Context,
        article: Article,
        addedToRlist: MutableState<Boolean>,
        removedFromRlist: MutableState<Boolean>
    ) {
        when (action) {
            OverlayAction.READING_LIST -> {
                // The reading list lives with the activity (its notification view model); another
                // context can't toggle it.
                if (context is BaseActivity) {
                    ReadingListHelper.toggleReadingList(context, article.id, true)
                    val saved = ReadingListHelper.isInReadingList(article.id)
                    addedToRlist.value = saved
                    removedFromRlist.value = !saved
                }
            }
            OverlayAction.SHARE -> ShareHelper2.shareArticle(context, article, "teaser")
            OverlayAction.WHATSAPP -> Utils.whatsappShare(context, article.title, article.canonicalLink ?: article.link)
        }
    }
}
