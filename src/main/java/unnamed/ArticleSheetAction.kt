package unnamed

import app.navigation.PopupArticleHelper
import com.renvevik.activities.NewMainActivity
import com.renvevik.objects.Article

/**
 * The buttons of the article overlay sheet (the advertising-ID consent asked over an article),
 * chosen by [kind]: 3 allows, 4 declines. Either way the choice is saved and reported with the
 * article, and the overlay closes.
 */
class ArticleSheetAction(val article: Article, val activity: NewMainActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> PopupArticleHelper.trackAdvertisingConsent(true, article)
            4 -> PopupArticleHelper.trackAdvertisingConsent(false, article)
            else -> return
        }
        PopupArticleHelper.resetNavigationState(activity)
    }
}
