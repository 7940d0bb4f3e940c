/*
 * Routes one article popup-menu choice to its action, with the choice fixed when the object is
 * built and run later through invoke. Cases 0 to 2 close the popup menu and hand the article's
 * title and canonical link to the matching share helper in Utils. The other cases record a
 * reading-list analytics event and ask the activity's ReadingListViewModel for a reminder. They
 * then close the reminder menu. The article and the NewMainActivity are stored at construction and
 * only read afterwards.
 */
package unnamed

import com.renvevik.activities.NewMainActivity
import com.renvevik.controller.UserPreferences
import com.renvevik.objects.Article
import com.renvevik.util.Utils
import com.renvevik.viewmodel.ReadingListViewModel
import app.navigation.PopupArticleHelper

class ArticleMenuFunction : () -> Any? {
    /**
     * Selects the branch in invoke: 0 shares to WhatsApp, 1 to Twitter, 2 to Facebook, 3 sets a
     * one-day reminder, and any other value, including negatives, sets a one-week reminder.
     */
    @JvmField val originalFunctionMember: Int
    @JvmField val secondArg: NewMainActivity?
    @JvmField val firstArg: Article?

    constructor(secondArg: NewMainActivity?, firstArg: Article?, originalFunctionMember: Int) {
        this.originalFunctionMember = originalFunctionMember
        this.secondArg = secondArg
        this.firstArg = firstArg
    }

    /**
     * Stores the same three fields as the other constructor, so both argument orders build an
     * identical object.
     */
    constructor(firstArg: Article?, secondArg: NewMainActivity?, originalFunctionMember: Int) {
        this.originalFunctionMember = originalFunctionMember
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    override fun invoke(): Any? {
        when (this.originalFunctionMember) {
            0 -> {
                // The casts throw if secondArg or firstArg is null, so share cases need both set;
                // the menu is dismissed before the share starts.
                val mainActivity = this.secondArg as NewMainActivity
                PopupArticleHelper.dismissMenu(mainActivity)
                val article = this.firstArg as Article
                Utils.whatsappShare(mainActivity, article.getTitle(), article.canonicalLink)
            }
            1 -> {
                val mainActivity = this.secondArg as NewMainActivity
                PopupArticleHelper.dismissMenu(mainActivity)
                val article = this.firstArg as Article
                Utils.twitterShare(mainActivity, article.getTitle(), article.canonicalLink)
            }
            2 -> {
                val mainActivity = this.secondArg as NewMainActivity
                PopupArticleHelper.dismissMenu(mainActivity)
                val article = this.firstArg as Article
                // Only the canonical link is passed here; the title is not used for this share
                // target.
                Utils.facebookShare(mainActivity, article.canonicalLink)
            }
            3 -> {
                val article = this.firstArg
                val mainActivity = this.secondArg as NewMainActivity
                // A null article or null id skips tracking and the reminder request, but the
                // reminder menu below is still dismissed.
                if (article != null) {
                    val id = article.id
                    if (id != null) {
                        PopupArticleHelper.trackReadingListAlert(article, mainActivity.sectionName(), mainActivity.pageName(), "one day")
                        (mainActivity.readingListState.value as ReadingListViewModel)
                            .notifyTomorrow(mainActivity, UserPreferences.getInstance().getStringValue("userID"), id)
                    }
                }
                // Runs whether or not a reminder was requested, so the menu always closes.
                PopupArticleHelper.dismissReminderMenu(mainActivity)
            }
            else -> {
                // Same flow as case 3, but with the "week" label and notifyNextWeek.
                val article = this.firstArg
                val mainActivity = this.secondArg as NewMainActivity
                if (article != null) {
                    val id = article.id
                    if (id != null) {
                        PopupArticleHelper.trackReadingListAlert(article, mainActivity.sectionName(), mainActivity.pageName(), "week")
                        (mainActivity.readingListState.value as ReadingListViewModel)
                            .notifyNextWeek(mainActivity, UserPreferences.getInstance().getStringValue("userID"), id)
                    }
                }
                PopupArticleHelper.dismissReminderMenu(mainActivity)
            }
        }
        // Every branch returns Unit; errors surface only as exceptions from the casts or the
        // called helpers.
        return Unit
    }
}
