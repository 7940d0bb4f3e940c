/*
 * Shows the recently read articles as a right-to-left Compose screen inside a fragment, under a
 * header with a back arrow and a centered title. onCreateView loads the articles once and builds
 * the ComposeView. It keeps two pieces of state for the life of that view: the ids already
 * reported as impressions, and a text state holding the long-pressed article id.
 * onArticleLongClick writes that id, LastReadAction receives it and every ArticleItem reads it.
 * onResume and onPause drive the host activity's banner and network flags, and the host must be
 * NewMainActivity because the activity is cast to it.
 */
package com.renvevik.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.jalrevel.obradex.R
import com.renvevik.activities.NewMainActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.UserPreferences
import com.renvevik.objects.Article
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.Utils
import unnamed.TextSizes.scaled
import java.util.ArrayList
import java.util.HashSet
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ArticleItem
import app.navigation.LastReadAction
import unnamed.appIcons
import unnamed.appTheme
import unnamed.articleCornerRadius
import unnamed.articleHorizontalPadding
import unnamed.bodyFontFamily
import unnamed.titleFontFamily

/**
 * Seven composable lambda values, each pairing a fixed key with a LastReadLambda object whose
 * shown body only handles the skip check and emits nothing.
 */
val lastReadLambda1 = composableLambdaInstance(483605283, false, LastReadLambda1)
val lastReadLambda2 = composableLambdaInstance(644674163, false, LastReadLambda2)
val lastReadLambda3 = composableLambdaInstance(1856689865, false, LastReadLambda3)
val lastReadLambda4 = composableLambdaInstance(1704383529, false, LastReadLambda4)
val lastReadLambda5 = composableLambdaInstance(1289701791, false, LastReadLambda5)
val lastReadLambda6 = composableLambdaInstance(-439675231, false, LastReadLambda6)
val lastReadLambda7 = composableLambdaInstance(-1932425837, false, LastReadLambda7)

class LastReadFragment : Fragment() {
    // Set from HtzAppUtils.getLastReadArticles each time the view is created; null or empty
    // selects the empty-state card instead of the list.
    var articles: ArrayList<Article>? = null

    // Hides the activity toolbar, then returns a ComposeView whose content reads the state built
    // here, so recompositions reuse seenIds and textState rather than recreating them.
    override fun   onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as NewMainActivity).toolbarVisible.value = false

        // Created outside setContent, so it survives recompositions but is rebuilt when the
        // fragment's view is recreated, which lets impressions be reported again on a later visit.
        val seenIds: HashSet<String> = HashSet()
        val textState: MutableState<String> = mutableStateOf("")
        articles = HtzAppUtils.getLastReadArticles()
        val view = ComposeView(requireContext())
        view.setContent {
            // Forces right-to-left for the whole screen, so Start means the right edge and End the
            // left edge in the alignments and paddings below.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                // Modifier order matters: the first background paints the whole column with the
                // header color, including the status bar strip added by the top padding, and the
                // second background then paints only the area inside that padding.
                Column(
                    modifier = Modifier
                        .background(appTheme(view.context) {}.colors.headerBackground)
                        .padding(top = HtzAppUtils.pxToDp(Utils.getStatusBarHeight(view.context), view.context).dp)
                        .background(appTheme(view.context) {}.colors.contentBackground)
                ) {
                    // Header bar 50 dp tall; with right-to-left layout, CenterEnd puts the back
                    // arrow at the left edge.
                    Box(
                        modifier = Modifier
                            .background(appTheme(view.context) {}.colors.headerBackground)
                            .fillMaxWidth()
                            .height(50.dp)
                            .padding(horizontal = 12.dp),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        Image(
                            painter = painterResource(id = appIcons(view.context) {}.backArrow),
                            contentDescription = getString(R.string.back),
                            modifier = Modifier
                                .clickable { view.findNavController().popBackStack() }
                                .size(32.dp),
                            alignment = Alignment.CenterEnd
                        )
                        // Fills the header behind the arrow with 10 dp of start padding, which is
                        // the right side here, and centers the title within it.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .padding(start = 10.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = getString(R.string.recently_read_title),
                                color = appTheme(view.context) {}.textColors.primary,
                                fontSize = scaled(22),
                                fontWeight = FontWeight.Bold,
                                fontFamily = titleFontFamily,
                                textAlign = TextAlign.Center
                            )
                        }
                    }

                    val lastReadArticles = articles
                    if (lastReadArticles != null && lastReadArticles.size != 0) {
                        LazyColumn(
                            modifier = Modifier.padding(bottom = 10.dp),
                            state = rememberLazyListState()
                        ) {
                            val list = articles!!
                            // Rows are built by index so that index + 1 can serve as the 1-based
                            // position reported with the impression.
                            items(list.size) { index ->
                                val article = list[index]
                                // Mutates the article in place on every composition of the row,
                                // before both the impression, which reports article.type, and
                                // ArticleItem read it.
                                article.type = "12"
                                article.image = article.touchMenuImage
                                // Long press selects the row through onArticleLongClick; a plain
                                // click builds a LastReadAction with the article, the shared text
                                // state, the view, the row index and this fragment, and invokes
                                // it.
                                Box(
                                    modifier = Modifier.combinedClickable(
                                        onLongClick = { onArticleLongClick(view, article, textState) },
                                        onClick = { LastReadAction(article, textState, view, index, this@LastReadFragment).invoke() }
                                    )
                                ) {
                                    // Each article's impression is reported only once per screen
                                    try {
                                        // An article with a null id is never added: contains
                                        // returns false, the impression is sent, then id!! throws
                                        // and the empty catch swallows it, so such rows report
                                        // again on each composition.
                                        if (!seenIds.contains(article.id)) {
                                            // When getInstance returns null the call is skipped
                                            // but the id is still marked as seen below, so no
                                            // impression is retried for it later.
                                            AnalyticsHub.getInstance()?.impression(null, null, article.id, null, null, null, "Last Read Page", "Content", index + 1, "recently read", null, null, "Last Read", article.canonicalLink, null, article.type, null, null, null)
                                            seenIds.add(article.id!!)
                                        }
                                    } catch (e: Exception) {
                                    }
                                    // Reading textState.value here ties each row's recomposition
                                    // to the current selection.
                                    ArticleItem(view.context, article, this@LastReadFragment, textState.value)
                                }
                            }
                        }
                    } else {
                        // Empty state shown when articles is null or has no items: a rounded card
                        // 120 dp tall with an icon and a message limited to two lines.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = articleHorizontalPadding, vertical = 12.dp)
                                .clip(RoundedCornerShape(articleCornerRadius))
                        ) {
                            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(120.dp)
                                        .background(appTheme(view.context) {}.colors.cardBackground)
                                        .padding(vertical = 12.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Image(
                                        painter = painterResource(id = R.drawable.ic_last_read_empty),
                                        contentDescription = "",
                                        modifier = Modifier.size(32.dp),
                                        alignment = Alignment.CenterStart
                                    )
                                    Text(
                                        text = getString(R.string.last_read_empty),
                                        modifier = Modifier.padding(top = 12.dp),
                                        color = appTheme(view.context) {}.textColors.primary,
                                        fontSize = scaled(18),
                                        fontFamily = bodyFontFamily,
                                        textAlign = TextAlign.Center,
                                        maxLines = 2
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        return view
    }

    /**
     * Long press on a row selects that article: its row shows the touch menu (ArticleItem) until
     * the next click clears the selection (LastReadAction). Pressing the selected row again keeps it.
     */
    fun onArticleLongClick(view: View, article: Article, textState: MutableState<String>) {
        // Articles without an id are ignored: no haptic feedback, and the selection stays as it
        // was.
        val id = article.id ?: return
        view.performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS)
        textState.value = id
    }

    // Clears both banner values on the activity, so the banner state set by onResume is reset
    // whenever this screen stops being in front.
    override fun onPause() {
        super.onPause()

        (activity as NewMainActivity).subscribeBannerText.value = null
        (activity as NewMainActivity).subscribeBannerData.value = null
    }

    // Runs on every return to the screen, so the view_screen event and the article request are
    // sent again each time, not once per view.
    override fun onResume() {
        super.onResume()

        val bundle = Bundle()
        bundle.putString("screen_name", getString(R.string.GA4_view_last_read_view))
        Utils.firebaseAnalytics(requireContext(), "view_screen", bundle)
        HtzAppUtils.queueArticleRequest(requireContext(), getString(R.string.last_read), getString(R.string.first_page))


        // Users with access get both banner values cleared; everyone else gets an empty banner
        // text while the banner data is left as it was.
        if (UserPreferences.getInstance().hasAccess()) {
            (activity as NewMainActivity).subscribeBannerText.value = null
            (activity as NewMainActivity).subscribeBannerData.value = null
        } else if (!UserPreferences.getInstance().hasAccess()) {
            (activity as NewMainActivity).subscribeBannerText.value = ""
        }

        // Both network flags are set together from one isOnline result; any exception leaves them
        // unchanged.
        try {
            if (Utils.isOnline(requireContext())) {
                (activity as NewMainActivity).networkAvailable.value = true
                (activity as NewMainActivity).networkConnected.value = true
            } else {
                (activity as NewMainActivity).networkAvailable.value = false
                (activity as NewMainActivity).networkConnected.value = false
            }
        } catch (e: Exception) {
        }
    }

    // Sends the page request once per view creation, unlike the view_screen event in onResume; a
    // missing AnalyticsHub instance or any exception simply skips it.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            val instance = AnalyticsHub.getInstance()
            if (instance != null) {
                instance.request(AnalyticsHub.PageType.MISC, getString(R.string.last_read))
            }
        } catch (e: Exception) {
        }

    }
}
