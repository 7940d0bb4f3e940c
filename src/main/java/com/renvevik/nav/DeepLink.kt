/*
 * Turns a URL string into a navigation action by trying the author, article, promotion, settings
 * and section resolvers in turn and taking the first non-null result. Article and section matches
 * also log an analytics view event, and any exception from that logging is swallowed. A null
 * input, or a URL that no resolver accepts, gives null.
 */
package com.renvevik.nav

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavDirections
import com.renvevik.controller.UrlHandler
import com.renvevik.custom.FirebaseAnalyticsCustomParams
import com.renvevik.data.remote.dto.Article
import com.renvevik.objects.Section
import com.renvevik.util.AnalyticsUtil
import com.renvevik.util.Utils
import com.renvevik.util.WebUtil
import com.jalrevel.obradex.NavGraphDirections
import java.net.URL

object DeepLink {

    private const val HOST = "app://sample-news.example/"

    private const val PATH_SETTINGS = "settings/"
    private const val PATH_NOTIFICATIONS = "settings/notifications"
    private const val PATH_DARK_MODE = "settings/darkMode"

    /**
     * Only links that Article.getArticleFromLink parses and that aren't external match; a link
     * containing "ty-article-static" opens the static article screen, and any other opens the
     * article pager with the article id and the original URL.
     */
    private fun getArticleNavDirections(context: Context, url: String): NavDirections? {
        val article = Article.getArticleFromLink(url)
        return article?.takeIf { !it.isExternalLink }?.let {
            // Analytics failures are dropped so that they never block navigation.
            try {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalyticsCustomParams.Param.article_url, url)
                AnalyticsUtil.firebaseAnalyticsViewEvent(context, "Deeplink_Article", bundle)
            } catch (e: Exception) {
            }
            if (it.link?.contains("ty-article-static") == true) {
                NavGraphDirections.actionGlobalStaticArticleFragment(
                    null, it.link, it.id, true
                )
            } else {
                NavGraphDirections.actionGlobalArticlePagerFragment(
                    0, it.id, false, url
                )
            }
        }
    }

    /**
     * For an internal URL, a non-empty path opens a section pager holding one Section built from
     * the mobile-prefixed path with any "//" collapsed to "/", and an empty or null path opens the
     * main page; an external URL gives null.
     */
    private fun getSectionNavDirections(context: Context, url: String): NavDirections? {
        var result: NavDirections? = null
        // URL(url) throws on a malformed string, which resolves to null.
        val path = try { URL(url).path } catch (e: java.net.MalformedURLException) { return null }
        path?.let {
            try {
                val bundle = Bundle()
                bundle.putString(
                    FirebaseAnalyticsCustomParams.Param.section_url,
                    path
                )
                AnalyticsUtil.firebaseAnalyticsViewEvent(context, "Deeplink_Mador", bundle)
            } catch (e: Exception) {
            }
        }
        if (!UrlHandler.isExternalLink(url)) {
            if (path?.isNotEmpty() == true) {
                result = NavGraphDirections.actionGlobalSectionPagerFragment(
                    arrayOf(
                        Section(null, WebUtil.prependMobilePath(path).replace("//", "/"))
                    )
                )
            }
        }
        if (!UrlHandler.isExternalLink(url)) {
            // This checks the opposite path case to the block above, so at most one assignment to
            // result runs.
            if (path.isNullOrEmpty()) {
                result = NavGraphDirections.toMainPage()
            }
        }
        return result
    }

    private fun getAuthorNavDirections(url: String): NavDirections? {
        // The way the id is extracted depends on Utils.isBrightspot(); a match needs both "writer"
        // somewhere in the URL, in any case, and a non-null id.
        val authorId = if (Utils.isBrightspot()) WebUtil.getIdFromBsLink(url) else WebUtil.getIdFromLink(url)
        return if ((url.contains("WRITER-") || url.contains("writer", true)) && authorId != null) {
            NavGraphDirections.actionGlobalAuthorDetailFragment(authorId)
        } else null
    }

    /** The app's own settings links: app://sample-news.example/settings/ and its notifications and dark-mode screens. */
    private fun getSettingsNavDirections(url: String): NavDirections? {
        // The notifications and dark-mode paths start with the settings/ prefix, so they must be
        // tested first, or they would open the general settings graph.
        return when {
            url.startsWith(HOST + PATH_NOTIFICATIONS) -> NavGraphDirections.actionGlobalNotificationFragment()
            url.startsWith(HOST + PATH_DARK_MODE) -> NavGraphDirections.actionGlobalDarkModeFragment()
            url.startsWith(HOST + PATH_SETTINGS) -> NavGraphDirections.actionGlobalSettingsNavGraph()
            else -> null
        }
    }

    private fun getPromotionsNavDirections(url: String): NavDirections? {
        // The promo host anywhere in the string, in any case, opens the purchase screen.
        return if (url.contains("promo.sample-news.example", true)) {
            NavGraphDirections.actionGlobalPurchaseFragment()
        } else null
    }

    /**
     * Order decides ties: an article URL that contains "writer" and yields an id opens the author
     * screen, and sections come last.
     */
    fun String?.toNavDirections(context: Context): NavDirections? {
        return this?.let { url ->
            getAuthorNavDirections(url)
                ?: getArticleNavDirections(context, url)
                ?: getPromotionsNavDirections(url)
                ?: getSettingsNavDirections(url)
                ?: getSectionNavDirections(context, url)
        }
    }
}
