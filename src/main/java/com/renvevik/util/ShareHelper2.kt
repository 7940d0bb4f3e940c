/*
 * Holds two separate share features. shareArticle builds a plain-text share chooser from an
 * article's title and link. The overlay composables fade a translucent box over an article card
 * when the overlay id passed in equals the article's "id_listId", with the box size unpacked from
 * the Long touchPoint. The options variant also accepts a size and a modifier, and picks between
 * two layouts depending on dark mode.
 */
package com.renvevik.util

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.ui.zIndex
import androidx.fragment.app.Fragment
import com.renvevik.controller.UserPreferences
import com.renvevik.objects.Article
import java.net.URL
import unnamed.ThemeHost

object ShareHelper2 {

    // The overlay's size arrives as a packed DpSize (width in the high 32 bits, height in the low
    // 32 bits, each a Float's bits), as the callers' DpSize values are passed on the JVM.
    private fun sizeWidth(packedSize: Long): Dp = Float.fromBits((packedSize shr 32).toInt()).dp

    /**
     * For example, 0x42C8000043480000 unpacks to a width of 100 dp (0x42C80000) and a height of
     * 200 dp (0x43480000).
     */
    private fun sizeHeight(packedSize: Long): Dp = Float.fromBits((packedSize and 0xFFFFFFFFL).toInt()).dp

    private fun widthOf(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

    private fun heightOf(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    /**
     * Each failure, including a null article reaching article!!, is swallowed, so no chooser
     * appears.
     */
    @JvmStatic
    fun shareArticle(activity: Context, article: Article?, sourceType: String?) {
        try {
            // String concatenation keeps shareLink a non-null String even when the article or its
            // link is null.
            var shareLink = "" + article?.canonicalLink

            val userPreferences = UserPreferences.getInstance()
            val defaultShareText = activity.getString(com.jalrevel.obradex.R.string.default_share_text)
            // A stored "giftShareText" preference replaces the default text, and the title is
            // always added on a new line.
            val shareText = userPreferences.preferences.getString(
                "giftShareText",
                defaultShareText
            ) + "\n" + article!!.title

            // Links to the own sites are rebuilt from the share prefix and the link's path
            if (shareLink.contains("news-one.example") || shareLink.contains(
                    "news-two.example"
                )
            ) {
                // A malformed link makes the URL constructor throw here, and the whole share is
                // skipped.
                val url = URL(shareLink)
                // Only the path is kept, so the query and fragment of the original link are
                // dropped.
                shareLink = activity.getString(com.jalrevel.obradex.R.string.sharePrefix) + url.path
            }

            // A link that fails HtzAppUtils.isValidUrl gets the share prefix put in front of it.
            val formattedLink =
                if (!HtzAppUtils.isValidUrl(shareLink)) {
                    activity.getString(com.jalrevel.obradex.R.string.sharePrefix) + "$shareLink"
                } else {
                    shareLink
                }

            // The source parameter always begins with "?", whatever the link already contains.
            var params = "?" + activity.getString(com.jalrevel.obradex.R.string.share_source) + sourceType
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareText)
            // The subject holds only the share text, while the body has the text, a blank line,
            // and then the link with the source parameter.
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText + "\n\n" + formattedLink + params)
            activity.startActivity(
                Intent.createChooser(
                    shareIntent,
                    activity.getString(com.jalrevel.obradex.R.string.share)
                )
            )
        } catch (e: Exception) {
        }
    }

    @Composable
    fun showShareOverlay(
        article: Article,
        context: Context,
        fragment: Fragment,
        shareOverlayVisibleArticleId: String,
        touchPoint: Long,
        shareOverlayVisible: MutableState<Boolean>,
        addedToRlist: MutableState<Boolean>,
        removedFromRlist: MutableState<Boolean>,
        showShareLayout: MutableState<Boolean>
    ) {
        val overlayModifier = heightOf(
            widthOf(
                Modifier.fillMaxWidth(1f),
                sizeWidth(touchPoint)
            ),
            sizeHeight(touchPoint)
        ).background(
            Color(if (Utils.needToActivateDarkMode(context)) 0xDD050505 else 0xDDFFFFFF),
            RectangleShape
        ).zIndex(1000f)
        // For example, an article with id "42" and listId "7" shows the overlay only when the id
        // passed in is exactly "42_7"; an article with a null id never shows it.
        val shouldShow = article.id != null &&
                shareOverlayVisibleArticleId == "${article.id}_${article.listId}"
        val enter = fadeIn()
        val exit = fadeOut()


        // The zIndex keeps the fading container above sibling cards.
        AnimatedVisibility(
            shouldShow,
            Modifier.zIndex(1000f),
            enter,
            exit
        ) {
            ArticleOverlayContent(
                overlayModifier,
                context,
                fragment,
                article,
                shareOverlayVisible,
                addedToRlist,
                removedFromRlist,
                showShareLayout
            )
        }

    }


    /**
     * Default arguments are evaluated in order, so the default modifier can read touchPoint and
     * context from the earlier parameters.
     */
    @Composable
    fun showShareOverlayWithOptions(
        article: Article,
        context: Context,
        fragment: Fragment,
        shareOverlayVisibleArticleId: String,
        touchPoint: Long,
        shareOverlayVisible: MutableState<Boolean>,
        addedToRlist: MutableState<Boolean>,
        removedFromRlist: MutableState<Boolean>,
        showShareLayout: MutableState<Boolean>,
        overlaySize: OverlaySize = OverlaySize.BIG,
        overlayModifier: Modifier = heightOf(
            widthOf(
                Modifier.fillMaxWidth(1f),
                sizeWidth(touchPoint)
            ),
            sizeHeight(touchPoint)
        ).background(
            Color(if (Utils.needToActivateDarkMode(context)) 0xDD050505 else 0xDDFFFFFF),
            RectangleShape
        ).zIndex(1000f)
    ) {
        val shouldShow = article.id != null &&
                shareOverlayVisibleArticleId == "${article.id}_${article.listId}"
        val enter = fadeIn()
        val exit = fadeOut()


        AnimatedVisibility(
            shouldShow,
            Modifier.zIndex(1000f),
            enter,
            exit
        ) {
            ArticleOverlayContentWithOptions(
                overlayModifier,
                touchPoint,
                overlaySize,
                context,
                fragment,
                article,
                shareOverlayVisible,
                addedToRlist,
                removedFromRlist,
                showShareLayout
            )
        }

    }

    @Composable
    private fun ArticleOverlayContent(
        finalOverlayModifier: Modifier,
        context: Context,
        fragment: Fragment,
        article: Article,
        shareOverlayVisible: MutableState<Boolean>,
        addedToRlist: MutableState<Boolean>,
        removedFromRlist: MutableState<Boolean>,
        showShareLayout: MutableState<Boolean>
    ) {
        Box(modifier = finalOverlayModifier
        ) {

            val padding = 20.dp
            val paddingMod = Modifier.padding(padding)
            val themeWrapper = ThemeHost.resolveTheme(context, true)
            ArticleUtils.showShareLayout2(
                themeWrapper,
                context,
                fragment,
                article,
                shareOverlayVisible,
                paddingMod,
                addedToRlist,
                removedFromRlist,
                showShareLayout
            )
        }
    }

    @Composable
    private fun ArticleOverlayContentWithOptions(
        finalOverlayModifier: Modifier,
        touchPoint: Long,
        overlaySize: OverlaySize,
        context: Context,
        fragment: Fragment,
        article: Article,
        shareOverlayVisible: MutableState<Boolean>,
        addedToRlist: MutableState<Boolean>,
        removedFromRlist: MutableState<Boolean>,
        showShareLayout: MutableState<Boolean>
    ) {
        // Unlike the plain overlay, the inner layout here also fills the width inside the padding.
        val padding = 20.dp

        Box(modifier = finalOverlayModifier) {
            val paddingMod = Modifier
                .padding(padding)
                .fillMaxWidth()
            val themeWrapper = ThemeHost.resolveTheme(context, true)
            // Only the dark-mode layout receives overlaySize; the light layout draws the same
            // content as the plain overlay.
            if (Utils.needToActivateDarkMode(context)) {
                ArticleUtils.showShareLayout(
                    themeWrapper,
                    overlaySize,
                    context,
                    fragment,
                    article,
                    shareOverlayVisible,
                    paddingMod,
                    addedToRlist,
                    removedFromRlist,
                    showShareLayout
                )
            } else {
                ArticleUtils.showShareLayout2(
                    themeWrapper,
                    context,
                    fragment,
                    article,
                    shareOverlayVisible,
                    paddingMod,
                    addedToRlist,
                    removedFromRlist,
                    showShareLayout
                )
            }
        }
    }

}
