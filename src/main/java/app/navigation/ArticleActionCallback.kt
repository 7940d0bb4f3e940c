/*
 * Maps an integer action code on one article to a result. The image codes return which image to
 * load, and the share code opens a system chooser with the article link. The long-tap codes log an
 * analytics event and publish an "id_listId" key through the shared longTouchArticleId state. The
 * class is itself a no-argument function, so it can be passed wherever such a callback is expected
 * and run later. Only the image branch returns the chosen image; the other branches return Unit.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import com.renvevik.activities.NewMainActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.Article
import com.renvevik.util.Utils
import unnamed.longTouchArticleId

/**
 * Article action callback (share, image load, long tap)
 */
class ArticleActionCallback(
    private val context: Context,
    private val article: Article,
    private val action: Int
) : () -> Any? {

    /**
     * The two-argument form sets the code to 8, which no branch lists, so invoke runs the else
     * branch for the next article.
     */
    constructor(context: Context, article: Article) : this(context, article, 8)

    override fun invoke(): Any? {
        when (action) {
            0, 1, 3, 5, 6 -> { // Image loading
                // The dark mode image is used only when dark mode is required and that image is
                // non-null and non-empty; an empty dark image falls back to getImage().
                return if (Utils.needToActivateDarkMode(context) &&
                    article.getDarkModeImage() != null && article.getDarkModeImage().length > 0
                ) {
                    article.getDarkModeImage()
                } else {
                    article.getImage()
                }
            }
            2 -> { // Share
                val title = article.getTitle()
                val link = article.getLink()
                // Any exception raised while building the intent or starting the chooser is
                // swallowed, so this branch still returns Unit.
                try {
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.type = "text/plain"
                    if (title != null) {
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title)
                    }
                    // Append the share parameters to the link.
                    val linkWithUtm = link + (if (link.contains("?")) "&" else "?") +
                            context.getString(R.string.share_utm_params)
                    // linkWithUtm joins the share parameters with "?" when the link has no query
                    // yet and with "&" otherwise: "a/b" becomes "a/b?" plus the parameters, and
                    // "a/b?x=1" becomes "a/b?x=1&" plus the parameters.
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, linkWithUtm)
                    context.startActivity(
                        Intent.createChooser(sharingIntent, context.getString(R.string.share_via))
                    )
                } catch (e: Exception) {
                    // Ignore
                }
                return Unit
            }
            4, 7 -> { // Long tap
                try {
                    val analyticsHub = AnalyticsHub.getInstance()
                    if (analyticsHub != null) {
                        // If the context is not a NewMainActivity, the cast throws and the catch
                        // drops only the analytics event; the id below is still published.
                        val _activity = context as NewMainActivity
                        val pageType = _activity.getPageType()
                        val pageName = _activity.getPageName()
                        analyticsHub.actionWithBiDataObject(
                            action = 169,
                            zone = "Teaser long touch",
                            level2 = "Content",
                            pageName = pageName,
                            pageType = pageType,
                            biData = article.getBiData()
                        )
                    }
                } catch (e: Exception) {
                    // Ignore
                }

                if (article.getId() != null) {
                    // For example, id "123" with list id "7" publishes "123_7"; an article with a
                    // null id publishes nothing.
                    val idWithList = article.getId() + "_" + article.getListId()
                    longTouchArticleId.value = idWithList
                }
                return Unit
            }
            else -> { // Long tap on the next article
                // With no next article, nothing is logged or published and the call returns at
                // once.
                val nextArticle = article.getNextArticle() ?: return Unit
                try {
                    val analyticsHub = AnalyticsHub.getInstance()
                    if (analyticsHub != null) {
                        val _activity = context as NewMainActivity
                        val pageType = _activity.getPageType()
                        val pageName = _activity.getPageName()
                        // This is the same event as the long-tap branch but carries the next
                        // article's bi data instead of the current one's.
                        analyticsHub.actionWithBiDataObject(
                            action = 169,
                            zone = "Teaser long touch",
                            level2 = "Content",
                            pageName = pageName,
                            pageType = pageType,
                            biData = nextArticle.getBiData()
                        )
                    }
                } catch (e: Exception) {
                    // Ignore
                }

                if (nextArticle.getId() != null) {
                    val idWithList = nextArticle.getId() + "_" + nextArticle.getListId()
                    longTouchArticleId.value = idWithList
                }
                return Unit
            }
        }
    }
}
