/*
 * Holds a fragment and an article and, when invoked, starts podcast playback for the article in
 * the fragment's activity, which must be a NewMainActivity.
 */
package unnamed

import com.renvevik.activities.NewMainActivity
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import app.navigation.PopupArticleHelper

class ArticleOpenTask(
    val fragment: SectionPageFragmentCompose,
    val article: Article,
) : () -> Unit {
    override fun invoke() {
        PopupArticleHelper.startPodcastPlayback(
            fragment.activity as NewMainActivity,
            article
        )
    }
}
