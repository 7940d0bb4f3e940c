/*
 * Decides what happens when a link is tapped in a WebView that shows article content. overrideUrl
 * checks the url against a fixed chain of substring tests, and the first test that matches picks
 * the action: sharing, an external app or browser, an image or gallery activity, navigation to an
 * in-app screen, a podcast player fragment, an author alert toggle, an analytics event or a file
 * download. It returns true once a branch has run, even if that branch did nothing, and false only
 * when no test matches. The private predicates are plain substring checks, so the order of the
 * branches decides which action a url gets.
 */
package com.renvevik.controller

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import com.renvevik.activities.GalleryActivity
import com.renvevik.activities.ImageActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.data.remote.dto.Article
import com.renvevik.fragments.dialog.PodcastPlayer
import com.renvevik.objects.Author
import com.renvevik.objects.Section
import com.renvevik.util.AnalyticsUtil
import com.renvevik.util.NavUtil
import com.renvevik.util.NotificationUtil
import com.renvevik.util.Utils
import com.renvevik.util.WebUtil
import com.jalrevel.obradex.NavGraphDirections
import com.jalrevel.obradex.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Built by Hilt. The injected context is the application context: it builds Intents and reads
 * resources, while activities are started from the view's context or from the passed activity.
 */
class UrlHandler @Inject constructor(
    @ApplicationContext private val context : Context,
    private val analytics : AnalyticsHub
) {
    companion object {
        private val TAG: String = UrlHandler::class.java.name

        /**
         * Returns true when the url contains any comma-separated entry of MainController's
         * androidDeeplinkExclusions, ignoring case, and false when that setting is null. The
         * return@forEach only ends the current lambda call, so later entries are still checked,
         * but the result does not change once it is true.
         */
        fun isExternalLink(url: String): Boolean {
            var isDeepLink = false
            val exclusions =
                MainController.instance.androidDeeplinkExclusions?.split(",")?.toTypedArray()
            exclusions?.forEach {
                if (url.contains(it, true)) {
                    isDeepLink = true
                    return@forEach
                }
            }
            return isDeepLink
        }
    }

    /**
     * The branches are tried from top to bottom. For example, an obradex.com url containing "?img"
     * opens the image viewer before the article checks run, and any url matched by isExternalLink
     * goes to the browser even if a later test would also match. A null activity makes the
     * activity-based branches do nothing, yet they still return true.
     */
    fun overrideUrl(
        activity: FragmentActivity? = null,
        view: WebView?,
        url: String?,
        article: Article? = null,
        author: Author? = null,
        position: Int = 0
    ): Boolean {
        // With no url or WebView there is nothing to route, so the caller is told the link was not
        // handled.
        if (url == null || view == null) return false

        when {
            url.contains("sharearticle/") -> {
                try {
                    val parsedUrl = Uri.parse(url)
                    val query = parsedUrl.query
                    // Utils.parseUrlQueryString turns the query into a Bundle that holds the text,
                    // url and liveBlogItemId to share. Any failure while parsing or sharing falls
                    // back to opening the whole url in the inner browser.
                    val bundle = Utils.parseUrlQueryString(query)
                    val text = bundle.getString("text")
                    val u = bundle.getString("url")
                    val id = bundle.getString("liveBlogItemId")
                    Utils.urlShare(activity, text, u, id)
                } catch (e: Exception) {
                    Utils.openInnerBrowser(context, url)
                }
            }
            url.contains("misc/terms-and-conditions") -> {
                try {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    // Restricts the Intent to Chrome. If Chrome is not installed, startActivity
                    // throws and the catch opens the inner browser instead.
                    i.setPackage("com.android.chrome")
                    activity?.startActivity(i)
                    activity?.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
                } catch (e: Exception) {
                    Utils.openInnerBrowser(context, url)
                }
            }
            // Only ActivityNotFoundException is caught here, and it is only logged, so the mail
            // link simply does nothing when no app can take it.
            url.contains("mailto:") -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    activity?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.e(TAG, e.message, e)
                }
            }
            // The author id comes from the author argument, not from the url. With no author id,
            // openAuthorPage does nothing and the link still counts as handled.
            isLinkToAuthorPage(url) -> openAuthorPage(view, author?.id)
            isExternalLink(url) -> WebUtil.openBrowser(view.context, url)
            isLinkToImage(url) -> {
                AnalyticsUtil.firebaseAnalyticsViewEvent(context,"OpenGallery_Image_Article", null)
                openImage(view, url)
            }
            isLinkToGallery(url) -> {
                AnalyticsUtil.firebaseAnalyticsViewEvent(context,"OpenGallery_Image_Article", null)
                openGallery(view, url)
            }
            isLinkToYoutube(url) -> {
                try {
                    val videoId = getYoutubeVideoId(url)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
                    intent.putExtra("force_fullscreen", true)
                    activity?.startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.putExtra("force_fullscreen", true)
                    activity?.startActivity(intent)
                }
            }
            // A link to the article already shown falls through to the checks below
            isLinkToStaticAticle(url) && article?.id?.let { url.contains(it) } != true -> {
                // The static check must come before isLinkToArticle, because every
                // "ty-article-static" url also contains "ty-article" and would otherwise open in
                // the article pager.
                try {
                    val nav = activity?.let {
                        with(NavUtil) { it.findNavController() }
                    } ?: view.findNavController()

                    nav.navigate(
                        NavGraphDirections.actionGlobalStaticArticleFragment(
                            url = url,
                            articleId = article?.id
                        )
                    )
                } catch (ex : Exception){
                    // ignore
                }
            }
            // As with the static branch, a link that contains the current article's id is not
            // reopened. An obradex.com url like ".../1.12345" while article 1.12345 is showing
            // also fails isLinkToSection because of the "1.", so it moves on to the later tests.
            isLinkToArticle(url) && article?.id?.let { url.contains(it) } != true ->
                openArticle(activity, view, url, position)
            isLinkToSection(url) -> openSection(view, url)
            // Runs only after the obradex.com article and section tests have failed, so an .mp3
            // url on obradex.com with no "1." or "ty-article" goes to openSection instead.
            isAudio(url) -> playAudio(activity?.supportFragmentManager, url)
            // Each target is tried in turn: the default handler for the url with this app as
            // referrer, then Chrome, then the inner browser.
            url.contains("spotify")
                    or url.contains("podcasts.google.com")
                    or url.contains("podcasts.apple.com") -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://" + activity?.packageName))
                    activity?.startActivity(intent)
                } catch (e: Exception) {
                    try {
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse(url)
                        i.setPackage("com.android.chrome")
                        activity?.startActivity(i)
                        activity?.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
                    } catch (e1: Exception) {
                        Utils.openInnerBrowser(context, url)
                    }

                }
            }
            // Needs both the article and the author. Without either one, an author.alerts url
            // moves on to the later tests.
            isAuthorAlertLink(url) && article != null && author != null -> {
                // Stores the time of this click as epoch milliseconds under
                // lastWriterAlertClickedDate.
                Preferences.getInstance().setLongPreference(
                    "lastWriterAlertClickedDate",
                    Date().time
                )
                // A url containing ".off" (author.alerts.off) unfollows; any other follows, as in
                // the legacy article page.
                registerAuthorAlert(view, article, author, !url.contains(".off"))
            }
            isLinkToLogin(url) -> openLogin(view)
            isPromotionalLink(url) -> openPurchasePage(view)
            isScrollAction(url) -> scrollToId(view, url)
            isBiAction(url) -> sendAction(url, article)
            // Lowercasing makes the extension check ignore case, and contains also matches longer
            // extensions and text after them, so "Report.DOCX?v=2" is downloaded as well.
            url.lowercase(Locale.getDefault()).contains(".pdf") ||
                    url.lowercase(Locale.getDefault()).contains(".doc") ||
                    url.lowercase(Locale.getDefault()).contains(".rtf") ||
                    url.lowercase(Locale.getDefault()).contains(".ppt") ||
                    url.lowercase(Locale.getDefault()).contains(".xls") ->
                activity?.let { downloadFile(it, url) }
            else -> return false
        }

        // Reached after any matched branch, even if its action failed, was caught or was skipped.
        return true
    }


    private fun openPurchasePage(view: View) {
        view.findNavController().navigate(NavGraphDirections.actionGlobalPurchaseFragment())
    }

    /**
     * Copies the biAction link's query parameters into an analytics action tied to the current
     * article. An actionId that is missing or not numeric is sent as null.
     */
    private fun sendAction(url: String, article: Article?) {
        val parsedUrl = Uri.parse(url)
        val actionId = parsedUrl.getQueryParameter("actionId")
        val campaignName = parsedUrl.getQueryParameter("campaignName")
        val campaignDetails = parsedUrl.getQueryParameter("campaignDetails")
        val feature = parsedUrl.getQueryParameter("feature")
        val featureType = parsedUrl.getQueryParameter("featureType")
        
        analytics.action(
            action = actionId?.toIntOrNull(),
            articleId = article?.id,
            campaignDetails = campaignDetails,
            campaignName = campaignName,
            feature = feature,
            featureType = featureType,
            pageType = AnalyticsHub.PageType.ARTICLE,
            pathOrUrl = article?.canonicalLink
        ) 
    }

    /**
     * Only called for urls starting with "#". The fragment name without the '#' is put into the
     * js_action_scroll string resource, and the resulting javascript url runs in the page.
     */
    private fun scrollToId(view: WebView, url: String) {
        view.loadUrl(
            context.getString(
                R.string.js_action_scroll,
                url.substring(1)
            )
        )
    }

    private fun isLinkToGallery(url: String) = url.contains("?gallery")

    private fun isLinkToAuthorPage(url: String) = url.contains("?author")

    private fun isAuthorAlertLink(url: String) = url.contains("author.alerts")

    private fun isLinkToLogin(url: String): Boolean {
        return url.contains("/mobile/login")
    }

    private fun isLinkToStaticAticle(url: String) = url.contains("ty-article-static")

    /**
     * Matches either a "?img" query or a "/ty-image" path segment. Both are checked before the
     * gallery test, so a url containing both "?img" and "?gallery" opens as a single image.
     */
    private fun isLinkToImage(url: String) = url.contains("?img") || url.contains("/ty-image")

    private fun isScrollAction(url: String) = url.startsWith("#")

    private fun isBiAction(url: String) = url.contains("biAction")

    private fun isPromotionalLink(url: String) = url.contains("promotion.obradex.com")

    private fun openLogin(view: View) {
        with(NavGraphDirections.actionGlobalPreLoginFragment()) {
            view.findNavController().navigate(this)
        }
    }

    /**
     * Calls into the page's script and NotificationUtil only when the author has both a non-blank
     * id and a non-blank name. The analytics event is sent either way, with action 9 unless an
     * unfollow actually ran.
     */
    private fun registerAuthorAlert(view: WebView, article: Article, author: Author, subscribe: Boolean) {
        try {
            // 9 is the follow action code, and 8 replaces it only on the unfollow path below.
            var action = 9
            if (!author.id.isNullOrBlank() && !author.name.isNullOrBlank()) {
                if (!subscribe) {
                    NotificationUtil.disableAuthorNotification(
                        view.context,
                        author.id,
                        author.name
                    )
                    // After notifications are turned off, the page's setFollow function is called.
                    // After they are turned on, setUnfollow is called.
                    view.loadUrl("javascript:Obradex.Iphone.setFollow();")
                    action = 8
                } else {
                    NotificationUtil.enableAuthorNotification(
                        view.context,
                        author.id,
                        author.name
                    )
                    view.loadUrl("javascript:Obradex.Iphone.setUnfollow();")
                }
            }
            analytics.action(
                action = action,
                articleId = article.id,
                authorId = author.id,
                authorName = author.name, 
                campaignName = if (subscribe) "Follow Writer" else "Unfollow Writer",
                feature = "Author Push",
                featureType = "Content",
                pageType = AnalyticsHub.PageType.ARTICLE,
                pathOrUrl = article.canonicalLink,
                email = Preferences.getInstance().email
            )
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
        }
    }

    private fun isLinkToSection(url: String) : Boolean {
        return url.contains("obradex.com") and
                // A "1." anywhere in a obradex.com url marks an article here. This mirrors
                // isLinkToArticle, so a url is never both, and cmlink urls are neither.
                !url.contains("1.") and
                !url.contains("ty-article") and !url.contains("cmlink")
    }

    /**
     * True for any obradex.com url that has "1." or "ty-article" anywhere in it, including the
     * host or query.
     */
    private fun isLinkToArticle(url: String) : Boolean {
        return url.contains("obradex.com") and
                (url.contains("1.") or url.contains("ty-article"))
    }

    private fun isLinkToYoutube(uri: String) = uri.contains("www.youtube.com/")

    /**
     * Builds a one-item section pager from the part of the url that begins with the split marker.
     * Any navigation failure is swallowed.
     */
    private fun openSection(view: View, url: String) {
        try {
            val split = if (Utils.isBrightspot()) {
                ".com"
            } else {
                "/mobileApp"
            }
            val start = url.indexOf(split)
            // A url without the marker cannot be turned into a section path, so it opens in the
            // browser.
            if (start < 0) {
                WebUtil.openBrowser(view.context, url)
                return
            }
            val nav = view.findNavController()

            nav.navigate(
                NavGraphDirections.actionGlobalSectionPagerFragment(
                    sections = arrayOf(Section(null, url.substring(start)))
                )
            )
        } catch ( ex: Exception) {
            // ignore
        }
    }

    /**
     * Hands the full link to ImageActivity as the "url" extra. GalleryActivity below receives the
     * same extra.
     */
    private fun openImage(view: View, uri: String) {
        val intent = Intent(context, ImageActivity::class.java)
        intent.putExtra("url", uri)
        view.context.startActivity(intent)
    }

    private fun openGallery(view: View, uri: String) {
        val intent = Intent(context, GalleryActivity::class.java)
        intent.putExtra("url", uri)
        view.context.startActivity(intent)
    }

    private fun openAuthorPage(view: View, authorId: String?) {
        if (authorId != null) {
            val nav = view.findNavController()
            nav.navigate(
                NavGraphDirections.actionGlobalAuthorDetailFragment(authorId)
            )
        }
    }

    /**
     * Opens the article pager at jumpTo only when Article.getArticleFromLink recognises the link.
     * Otherwise it opens the browser, and does nothing if there is no activity.
     */
    private fun openArticle(
        activity: FragmentActivity?,
        view: View,
        url: String,
        jumpTo: Int
    ) {

        if (Article.getArticleFromLink(url) != null) {
            try {
                // Prefers a controller found from the activity through NavUtil's extension and
                // falls back to the view's controller. If neither exists the exception is
                // swallowed.
                val nav = activity?.let {
                    with(NavUtil) { it.findNavController() }
                } ?: view.findNavController()

                nav.navigate(
                    NavGraphDirections.actionGlobalArticlePagerFragment(
                        position = jumpTo,
                        deepLinkUrl = url
                    )
                )
            } catch (ex : Exception){
                // ignore
            }
        } else {
            activity?.let {
                WebUtil.openBrowser(it, url)
            }
        }
    }

    private fun isAudio(url: String) = url.contains(".mp3")

    /**
     * Without a FragmentManager nothing is shown, and no analytics event is sent.
     */
    private fun playAudio(fragmentManager: FragmentManager?, url: String) {
        fragmentManager ?: return

        val parsedUri: Uri = Uri.parse(url)
        val title = parsedUri.getQueryParameter("title")
        val exclusive = parsedUri.getQueryParameter("exclusive")
        val image = parsedUri.getQueryParameter("img")
        val registerAndroid = parsedUri.getQueryParameter("register_android")

        // The podcast player gets a throwaway Article whose link and audio are both the tapped
        // url. The title, exclusive, img and register_android query parameters fill the other
        // fields, and each is null when absent.
        val article = Article(
            link = url,
            audio = url,
            title = title,
            exclusive = exclusive,
            googlePodcast = registerAndroid,
            podcastImage = image
        )


        // Adds the player into podcast_container under its TAG and puts it on the back stack, so
        // pressing back removes it.
        fragmentManager.beginTransaction()
            .add(R.id.podcast_container, PodcastPlayer.newInstance(article), PodcastPlayer.TAG)
            .addToBackStack(PodcastPlayer.TAG)
            .commit()

        // Action code 161 logs the play, using the title from the query as the campaign name.
        analytics.action(
            pageType = AnalyticsHub.PageType.ARTICLE,
            action = 161,
            campaignName = article.title,
            feature = "Podcast Player",
            featureType = "Content",
            campaignDetails = "Article Body Play"
        )
    }

    /**
     * Returns an empty string for a null or blank url, a url not starting with "http", or a url
     * with no match.
     */
    private fun getYoutubeVideoId(youtubeUrl: String?): String {
        var videoId = ""
        if (youtubeUrl != null && youtubeUrl.trim { it <= ' ' }.isNotEmpty() && youtubeUrl.startsWith("http")) {
            // The lookbehind starts the match right after "watch?v=", "/videos/" or "embed/", and
            // the match runs until the first '#', '&' or '?'.
            val expression = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*"
            val input: CharSequence = youtubeUrl
            val pattern = Pattern.compile(expression)
            val matcher = pattern.matcher(input)
            if (matcher.find())
                videoId = matcher.group()
        }
        return videoId
    }

    /**
     * Shows a toast, then queues the url with the system DownloadManager. The download's
     * notification stays visible after it finishes. Any exception, such as DownloadManager.Request
     * rejecting a url that is not http or https, is ignored after the toast has been shown.
     */
    private fun downloadFile(context: Context, url: String) {

        try {
            Toast.makeText(context, "Downloading file...", Toast.LENGTH_SHORT).show()
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val uri = Uri.parse(url)

            val request = DownloadManager.Request(uri).apply {
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setDescription("Downloading...")
            }
            downloadManager.enqueue(request)
        } catch (ex : Exception){
            // ignore
        }

    }
}
