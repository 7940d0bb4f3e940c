/*
 * Wraps an article and its section page fragment into a no-argument callback that starts podcast
 * playback through PopupArticleHelper when called, for example from a clickable modifier. Every
 * branch of mode, the else included, makes the same call, so modes 2, 3 and 4 from the article row
 * behave alike.
 */
package unnamed

import com.renvevik.activities.NewMainActivity
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import app.navigation.PopupArticleHelper

class ArticleOpenAction(
    val fragment: SectionPageFragmentCompose,
    val article: Article,
    val mode: Int,
) : () -> Unit {
    override fun invoke(): Unit =
        when (mode) {
            // fragment.activity must be a NewMainActivity when the click happens; any other
            // activity, or none, makes the cast throw.
            0 -> PopupArticleHelper.startPodcastPlayback(
                fragment.activity as NewMainActivity,
                article
            )

            1 -> PopupArticleHelper.startPodcastPlayback(
                fragment.activity as NewMainActivity,
                article
            )

            2 -> PopupArticleHelper.startPodcastPlayback(
                fragment.activity as NewMainActivity,
                article
            )

            3 -> PopupArticleHelper.startPodcastPlayback(
                fragment.activity as NewMainActivity,
                article
            )

            else -> PopupArticleHelper.startPodcastPlayback(
                fragment.activity as NewMainActivity,
                article
            )
        }
}
