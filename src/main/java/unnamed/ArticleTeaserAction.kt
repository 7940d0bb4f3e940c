/*
 * Packs several teaser actions into one no-argument callback chosen by actionType. The untyped
 * fields target, holder, extra and owner are reinterpreted by each mode. Mode 0 logs a games-list
 * tap, then either clears a selected id or opens the article. Mode 1 launches two coroutines that
 * update an interest and its state. Mode 2 opens an article from the teasers data and then sends
 * reading history. Any other value navigates to the combined article page with a bundle of extras.
 * Each secondary constructor places its named arguments in the fields that its mode's casts
 * expect.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.navigation.PopupArticleHelper
import com.jalrevel.obradex.R
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.fragments.ForMeComposeFragment
import com.renvevik.objects.Article
import com.renvevik.objects.ForMeSectionTeasersData
import com.renvevik.objects.Interest
import com.renvevik.util.ArticleNavigator
import com.renvevik.viewmodel.MySectionViewModel
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.NavigationHelper

// actionType selects which teaser action runs; the other fields hold that action's arguments
class ArticleTeaserAction private constructor(
    private val actionType: Int,
    private val context: Context,
    private val target: Any?,
    private val holder: Any?,
    private val queryString: String?,
    private val extra: Any?,
    private val owner: Any?
) : kotlin.jvm.functions.Function0<Unit> {

    /**
     * Builds mode 2: target is the article, holder the teasers data, extra the view model and
     * owner the fragment.
     */
    constructor(
        context: Context,
        article: Article,
        teasersData: ForMeSectionTeasersData,
        queryString: String?,
        viewModel: MySectionViewModel,
        fragment: ForMeComposeFragment
    ) : this(2, context, article, teasersData, queryString, viewModel, fragment)

    /**
     * Builds mode 3, which reaches the else branch: blogItems goes into holder, pushArticleId into
     * extra and sourceName into owner.
     */
    constructor(
        article: Article,
        queryString: String?,
        sourceName: String?,
        context: Context,
        pushArticleId: String?,
        blogItems: MutableState<*>?
    ) : this(3, context, article, blogItems, queryString, pushArticleId, sourceName)

    /**
     * The caller chooses actionType here. The argument types must match that mode's casts in
     * invoke, or a ClassCastException is thrown.
     */
    constructor(
        target: Any?,
        state: MutableState<*>?,
        context: Context,
        extra: Serializable?,
        queryString: String?,
        owner: Any?,
        actionType: Int
    ) : this(actionType, context, target, state, queryString, extra, owner)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (actionType) {
            0 -> {
                val article = target as Article
                try {
                    val analyticsHub = AnalyticsHub.getInstance()
                    if (analyticsHub != null) {
                        val title = article.title
                        analyticsHub.action(
                            actionCode = 153,
                            title = title,
                            feature = "Morningpost sheli - Games list",
                            featureType = "Content",
                            sectionId = "obradex-for-me"
                        )
                    }
                } catch (_: Exception) {}
                val id = article.id
                val selectedId = holder as MutableState<Any?>?
                if (id != (selectedId?.value as String?)) {
                    if (selectedId != null && selectedId.value != "") {
                        selectedId.value = ""
                    } else {
                        val sourceName = owner as String?
                        ArticleNavigator.openArticle(context, article, extra as ArrayList<Article>?, queryString, sourceName)
                    }
                }
            }
            1 -> {
                val state = holder as MutableState<*>?
                val viewModel = owner as MySectionViewModel
                val interest = extra as Interest
                // Both tasks share the same state and interest, and each is launched on its own in
                // the given scope.
                val updateTask = UpdateInterestTask(state, context, interest, queryString, viewModel, null)
                val scope = target as CoroutineScope
                scope.launch(block = updateTask)
                scope.launch(block = InterestStateTask(interest, state, null))
            }
            2 -> {
                val allArticlesList = (holder as ForMeSectionTeasersData).allArticlesList
                val article = target as Article
                ArticleNavigator.openArticle(context, article, allArticlesList, queryString, "obradex-for-me")
                // Navigation happens first. requireContext then throws if the fragment is not
                // attached, which would stop the reading-history call.
                val fragmentContext = (owner as ForMeComposeFragment).requireContext()
                (extra as MySectionViewModel).sendReadingHistory(fragmentContext)
            }
            else -> {
                val article = target as Article
                val sourceName = owner as String?
                val blogItems = holder as MutableState<*>?
                val params = try {
                    // If tracking throws, navigation still proceeds.
                    PopupArticleHelper.trackArticleView(article, queryString, sourceName)
                    Bundle()
                } catch (_: Exception) {
                    Bundle()
                }
                // pushArticleId is added only when present; the other extras are always set.
                val pushArticleId = extra as String?
                try {
                    if (pushArticleId != null) {
                        params.putSerializable("pushArticleId", pushArticleId)
                    }
                    // A null blogItems state throws here, and the catch below then skips the
                    // navigation entirely.
                    params.putSerializable("blogItems", blogItems!!.value as Serializable?)
                    params.putSerializable("isSingle", "true")
                    params.putSerializable("isFromTeaserLink", true)
                    params.putSerializable("referrerUrl", queryString)
                    // Finding the NavController needs an Activity context. Any failure, a
                    // non-Activity context included, is swallowed.
                    val activity = context as Activity
                    NavigationHelper.findNavController(activity).navigate(
                        R.id.combined_article_page_fragment,
                        params,
                        null
                    )
                } catch (_: Exception) {}
            }
        }
    }
}
