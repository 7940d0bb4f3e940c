/*
 * Shows articles as an endless vertical feed of full-screen video cards, with ads and label cards
 * mixed in. A slot list is built once per pair of article lists. The pager's huge page count is
 * folded onto that list with modulo, so scrolling wraps around. The current page drives the active
 * card, the back button's visibility and the impressions sent to the view model.
 */
package com.renvevik.fragments

import ads.VideoAdItem
import android.content.Context
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalrevel.obradex.R
import com.renvevik.controller.UserPreferences
import com.renvevik.objects.Article
import com.renvevik.viewmodel.MySectionViewModel
import components.VideoFeedCard
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@Composable
fun VideoFeedScreen(
    context: Context,
    articles: ArrayList<Article>,
    labelArticles: ArrayList<Article>,
    startIndex: Int,
    fromUrl: String,
    onBack: () -> Unit,
    mySectionViewModel: MySectionViewModel,
) {
    // With no articles nothing is drawn; returning here also keeps pageCount above zero for every
    // modulo below.
    if (articles.isEmpty()) return
    // Built inside remember, so the slots and the ad unit reads are recomputed only when either
    // list changes by equality.
    val items = remember(articles, labelArticles) {
        val list = mutableListOf<FeedItem>()
        var labelIndex = 0
        articles.forEachIndexed { index, article ->
            list.add(VideoItem(article))
            // position of the next slot in the feed
            val pos = list.size + 1
            // Trace with labels: article 3 makes pos 4, so an ad follows at index 3. Article 6
            // makes pos 8, so a label goes at index 7. Article 9 makes pos 12, which adds another
            // ad. Without labels the pos 8 slot stays unfilled and the spacing shifts, so the next
            // ad comes after article 10.
            if (pos % 8 == 0) {
                if (labelArticles.isNotEmpty()) {
                    // Labels are taken in turn and wrap around when the feed needs more of them
                    // than exist.
                    list.add(LabelItem(labelArticles[labelIndex % labelArticles.size]))
                    labelIndex++
                }
            } else if (pos % 4 == 0) {
                // The ad unit comes from a stored preference, with the bundled resource string
                // passed as its default.
                val adUnitId: String = UserPreferences.getInstance().getStringPreference("videoAdUnitFirebase", context.getString(R.string.video_native_ad_unit_id))
                list.add(AdItem(adUnitId))
            }
        }
        list
    }
    val pageCount = items.size
    // Start in the middle of the endless pager, aligned to the first item, on the slot of the
    // article at startIndex (ads and labels sit between the articles)
    val startPage = (Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % pageCount) +
        items.indexOfFirst { it is VideoItem && it.article === articles.getOrNull(startIndex) }
    // The page count is Int.MAX_VALUE, so the user can scroll far either way from the middle
    // before reaching an end.
    val pagerState = rememberPagerState(startPage) { Int.MAX_VALUE }
    // One long-press state is shared by every card, so it carries across pages.
    val isLongPressed = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val showBackButton by remember(items) {
        // Hidden while an ad fills the page; the slots are those of the current list.
        derivedStateOf { items[pagerState.currentPage % pageCount] !is AdItem }
    }
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        VerticalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            val index = page % pageCount
            val item = items[index]
            // Only the pager's current page gets true here, which each card receives as its active
            // flag.
            val isCurrentPage = pagerState.currentPage == page
            when (item) {
                is VideoItem -> {
                    VideoFeedCard(
                        LocalContext.current,
                        item.article,
                        hashMapOf(),
                        fromUrl,
                        isCurrentPage,
                        isLongPressed,
                        {
                            // Cards request the next page through this callback, and the scroll
                            // runs in the screen's coroutine scope.
                            coroutineScope.launch {
                                scrollToNextPage(pagerState)
                            }
                        },
                        false
                    )
                }
                is LabelItem -> {
                    // Label slots use the same card with the final flag set to true, which is
                    // their only difference from article slots.
                    VideoFeedCard(
                        LocalContext.current,
                        item.article,
                        hashMapOf(),
                        fromUrl,
                        isCurrentPage,
                        isLongPressed,
                        {
                            coroutineScope.launch {
                                scrollToNextPage(pagerState)
                            }
                        },
                        true
                    )
                }
                is AdItem -> {
                    VideoAdItem(
                        modifier = Modifier.fillMaxSize(),
                        adUnitId = item.adUnitId
                    )
                }
            }
        }
        if (showBackButton) {
            Box(modifier = Modifier.fillMaxSize()) {
                // With indication set to null, the back tap shows no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                Box(
                    modifier = Modifier
                        .padding(top = 50.dp)
                        .size(48.dp)
                        .align(AbsoluteAlignment.TopLeft)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onBack
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.arrow_forward),
                        contentDescription = "Back",
                        modifier = Modifier.size(24.dp),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
    LaunchedEffect(pagerState, items) {
        // The first value is emitted too, so the start page counts, and a new list starts the
        // collector again on it. Only consecutive repeats are dropped, so revisiting a page
        // reports it again.
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { page ->
                val itemAtIndex = items[page % pageCount]
                // Impressions go out only for article slots; labels and ads send none.
                if (itemAtIndex is VideoItem) {
                    val articleAtIndex = itemAtIndex.article
                    mySectionViewModel.sendArticleImpressions(
                        articleAtIndex,
                        fromUrl,
                        "Video Feed"
                    )
                }
            }
    }
}

/**
 * Animates one page forward from the current page over one second.
 */
private suspend fun scrollToNextPage(pagerState: PagerState) {
    val currentPage = pagerState.currentPage
    pagerState.animateScrollToPage(
        page = currentPage + 1,
        animationSpec = tween(durationMillis = 1000)
    )
}
