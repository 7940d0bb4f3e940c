package unnamed

import androidx.compose.runtime.Composer
import com.renvevik.objects.Article
import com.renvevik.viewmodel.MySectionViewModel

/**
 * Reports a section teaser's impression as it is composed (SectionItemContent), by the same rule
 * as the For Me list (ForMeArticleRenderer.sendImpressions: ad teasers and id-less articles are
 * skipped; the view model reports each teaser once): [url] is the section, the page name "Section".
 * [isLive] does not change the report.
 */
fun LogArticleView(
    viewModel: MySectionViewModel,
    article: Article,
    url: String,
    isLive: Boolean,
    referrer: String,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Ad teasers ("80", "81", "85", "86") are not reported as article impressions.
    val type = article.type
    if (type != "80" && type != "81" && type != "85" && type != "86" && article.id != null) {
        viewModel.sendArticleImpressions(article, url, "Section")
    }
}
