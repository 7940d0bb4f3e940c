/*
 * Handles two article gestures from the For Me fragment in one function object, where the
 * constructor's parameter order selects the behaviour: fragment-then-article gives case 0 and
 * article-then-fragment gives case 1. Case 0 publishes a long-clicked teaser to the main activity.
 * Case 1 starts a gift share by requesting a token and observing it on the fragment's view
 * lifecycle.
 */
package unnamed

import com.renvevik.activities.NewMainActivity
import com.renvevik.fragments.ForMeComposeFragment
import com.renvevik.objects.Article

import java.util.Date

import kotlin.jvm.functions.Function0

class ArticleLongClickAction private constructor(
    val caseIndex: Int,
    val fragment: ForMeComposeFragment,
    val article: Article
) : Function0<Unit> {
    constructor(fragment: ForMeComposeFragment, article: Article) :
        this(0, fragment, article)

    constructor(article: Article, fragment: ForMeComposeFragment) :
        this(1, fragment, article)

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // Runs only inside NewMainActivity, and is skipped when the type is null or when
                // x_2.j returns true for the type and "65"; the click time is saved before the
                // activity state changes.
                if (fragment.activity is NewMainActivity) {
                    (fragment.activity as NewMainActivity).let { activity ->
                        if (article.type != null && !kotlin.text.x_2.j(article.type, "65", false)) {
                            com.renvevik.controller.AppPreferences.getInstance().saveLong(Date().time, "lastTeaserLongClickedDate")
                            // The article is stored before the flag is raised, so whatever reacts
                            // to the flag finds the article already set.
                            activity.longClickedArticle.value = article
                            activity.teaserLongClicked.value = true
                        }
                    }
                }
            }
            else -> {
                val link = article.link
                if (link != null) {
                    val title = article.title
                    if (title != null) {
                        val articleId = article.id
                        if (articleId != null) {
                            // The share flag is set as soon as link, title and id are all present,
                            // even when no token is requested afterwards because no user ID is
                            // stored or the view model is missing.
                            fragment.giftShareStarted = true
                            val offersViewModel = fragment.offersViewModel.value
                            if (com.renvevik.controller.AppPreferences.getInstance().getStringValue("userID") != null && offersViewModel != null) {
                                val tokenData = offersViewModel.giftGenerateToken(articleId)
                                if (tokenData != null) {
                                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                                    val callback = helpers.FragmentActions(fragment, articleId, link, title, 8)
                                    // Observing with the view lifecycle owner ties delivery to the
                                    // fragment's view lifecycle; the callback gets the id, link
                                    // and title captured here.
                                    tokenData.observe(viewLifecycleOwner, observers.ObserverAdapter(callback))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
