/*
 * Bundles eleven unrelated callbacks behind one function object. caseIndex 0 to 9, plus a
 * fallback, chooses the behaviour, and the three capture slots hold whatever that case needs, cast
 * again on each call. The cases clear and submit searches, fill lazy lists, attach lifecycle
 * observers through DisposableEffect, track dialog back-stack entries, open articles, cache
 * section data and handle a gift response. The type of p1 also depends on the case, so the index,
 * the captures and the caller must agree or the casts fail at call time.
 */
package app.navigation

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.screens.AlertSettingsItem
import app.screens.CarouselItem
import app.screens.QuerySubmitCoroutine
import app.screens.alertItemKey
import com.renvevik.activities.NewMainActivity
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.data.model.GiftResponse
import com.renvevik.data.remote.SectionData
import com.renvevik.fragments.GiftBottomSheet
import com.renvevik.fragments.VideoFeedFragment
import com.renvevik.objects.Article
import com.renvevik.util.GiftArticleHelper
import com.renvevik.util.ArticleNavigator.openArticle
import com.renvevik.viewmodel.AlertsSettingsState
import com.renvevik.viewmodel.FoodSearchState
import com.renvevik.viewmodel.SearchViewModel
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.navigation.NavBackStackEntry
import unnamed.LifecycleStateObserver

/**
 * Callback object shared by several screens; [caseIndex] selects which callback runs.
 */
class ScreenActionLambda(
    val capture0: Any?,
    val capture1: Any?,
    val capture2: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Puts the context in capture0, the search state in capture1 and the keyboard controller in
     * capture2, and fixes the index at 6 to match the casts in case 6.
     */
    constructor(
        keyboardController: SoftwareKeyboardController?,
        context: Context,
        searchState: MutableState<FoodSearchState>,
    ) : this(context, searchState, keyboardController, 6)

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Runs the captured action first, then replaces the results with a fresh empty list and
        // hides the keyboard if there is one.
        0 -> {
            (capture0 as () -> Any?).invoke()
            val emptyResults = ArrayList<Any?>()
            (capture1 as MutableState<Any?>).value = emptyResults
            (capture2 as SoftwareKeyboardController?)?.hide()
            Unit
        }

        // The query is not searched here. It is passed to a coroutine in the captured scope, so
        // this case returns before any results arrive.
        1 -> {
            val query = p1 as String
            val onSearch = capture1 as (String) -> Any?
            val results = capture2 as MutableState<Any?>
            (capture0 as CoroutineScope).launch(block = QuerySubmitCoroutine(onSearch, query, results))
            Unit
        }

        // Each alert is keyed by alertItemKey, so item state follows its alert when alerts are
        // added, removed or reordered, provided the keys are unique.
        2 -> {
            val scope = p1 as LazyListScope
            val alerts = capture0 as MutableList<Any?>
            val alertsState = capture1 as AlertsSettingsState
            val selectedAlert = capture2 as MutableState<Any?>
            scope.items(alerts, key = ::alertItemKey) { alert ->
                AlertSettingsItem(alert, alerts, alertsState, selectedAlert)
            }
            Unit
        }

        3 -> {
            // The observer gets both states. It is added when the effect starts and removed on
            // dispose, so a restarted effect never leaves two observers attached.
            val observer = LifecycleStateObserver(
                0,
                capture1 as MutableState<Any?>,
                capture2 as MutableState<Any?>
            )
            val lifecycleOwner = capture0 as LifecycleOwner
            lifecycleOwner.lifecycle.addObserver(observer)
            (p1 as DisposableEffectScope).onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }

        4 -> {
            val scope = p1 as LazyListScope
            // The refs are read inside each item, so every item sees the element current at its
            // composition. The list always has exactly five items.
            val firstRef = capture0 as Ref.ObjectRef<Any?>
            val secondRef = capture2 as Ref.ObjectRef<Any?>
            val context = capture1 as Context
            scope.items(5) { index ->
                CarouselItem(firstRef.element, context, secondRef.element, index)
            }
            Unit
        }

        5 -> {
            val newValue = p1 as TextFieldValue
            val textFieldState = capture2 as MutableState<TextFieldValue>
            textFieldState.value = newValue
            // For example, "egg" (three characters) starts a lookup, while "eg" only updates the
            // two states.
            val queryState = capture0 as MutableState<String>
            queryState.value = newValue.text
            // Autocomplete starts only after more than two characters
            if (textFieldState.value.text.length > 2) {
                (capture1 as SearchViewModel).getSearchAutoCompleteFood(queryState.value)
            }
            Unit
        }

        6 -> {
            val article = p1 as Article
            (capture2 as SoftwareKeyboardController?)?.hide()
            // The search article list is read from the state at tap time and passed along with the
            // tapped article.
            val searchArticleList = (capture1 as MutableState<FoodSearchState>).value.searchArticleList
            openArticle(capture0 as Context, article, searchArticleList, "recipes.publisher.example", "Search")
            Unit
        }

        7 -> {
            val entry = capture1 as androidx.navigation.NavBackStackEntry
            val entries = capture0 as MutableList<androidx.navigation.NavBackStackEntry>
            // The entry is added when the effect starts. On dispose, its dialog transition is
            // completed and then it is removed, so the list holds entries only while their effects
            // are active.
            entries.add(entry)
            (p1 as DisposableEffectScope).onDispose { unnamed.ComposeNodes.dialogTransitionComplete(capture2, entry); entries.remove(entry) }
        }

        8 -> {
            val owner = p1 as LifecycleOwner?
            val navigator = capture0 as androidx.navigation.fragment.FragmentNavigator
            val fragment = capture1 as Fragment
            // Skips the fragment when its tag is the first element of a pending operation pair,
            // and also when the owner is null.
            val isPending = unnamed.ComposeNodes.fragmentPendingOps(navigator).any { (it as Pair<*, *>).first == fragment.tag }
            if (owner != null && !isPending) {
                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                // The observer is added only once the view lifecycle is at least CREATED. It comes
                // from the navigator's private fragmentViewObserver function, which is read by
                // reflection and applied to the back-stack entry in capture2.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    lifecycle.addObserver((navigator.javaClass.getDeclaredField("fragmentViewObserver").apply { isAccessible = true }.get(navigator) as (Any?) -> Any?).invoke(capture2 as NavBackStackEntry) as LifecycleObserver)
                }
            }
            Unit
        }

        9 -> {
            val shouldCache = capture0 as Ref.BooleanRef
            val fragment = capture1 as VideoFeedFragment
            val fileName = capture2 as String
            // Null data, or data without main, does nothing: nothing is cached and
            // handleSectionData is not called.
            val data = p1 as SectionData?
            if (data?.main != null) {
                try {
                    if (shouldCache.element) {
                        // Private mode replaces any earlier content of the file, and use closes
                        // both streams even if writeObject throws.
                        val stream: FileOutputStream = fragment.activity!!.openFileOutput(fileName, Context.MODE_PRIVATE)
                        stream.use {
                            val objectStream = ObjectOutputStream(stream)
                            objectStream.use { objectStream.writeObject(data) }
                        }
                    }
                } catch (e: Exception) {
                }
                // Any exception while caching, including a missing activity, is caught above, so
                // the data still reaches the fragment.
                fragment.handleSectionData(data)
            }
            Unit
        }

        else -> {
            val response = p1 as GiftResponse?
            val context = capture0 as Context
            val fragment = capture1 as Fragment
            // A null response and a response with a null status both show the server error sheet
            // with empty ids.
            if (response == null) {
                GiftBottomSheet.newInstance(
                    "",
                    "",
                    GiftBottomSheet.BottomSheetType.SERVER_ERROR,
                    (context as NewMainActivity).getScreenName()
                ).show(fragment.childFragmentManager, GiftBottomSheet.TAG)
            } else if (response.status != null) {
                val status = response.status
                val article = capture2 as Article
                // Only these three statuses do anything; any other string shows nothing.
                when (status) {
                    "exceeded" -> {
                        try {
                            // The no-gifts sheet appears only while the fragment is visible. The
                            // impression is still sent either way whenever an AnalyticsHub
                            // instance exists.
                            if (fragment.isVisible) {
                                GiftBottomSheet.newInstance(
                                    article.id,
                                    "",
                                    GiftBottomSheet.BottomSheetType.NO_GIFTS,
                                    (fragment.requireActivity() as NewMainActivity).getScreenName()
                                ).show(fragment.childFragmentManager, GiftBottomSheet.TAG)
                            }
                            val instance = AnalyticsHub.Companion.getInstance()
                            if (instance != null) {
                                val canonicalLink = article.canonicalLink
                                instance.impression(
                                    articleId = article.id,
                                    campaignDetails = "subscriber exceeded max gifts",
                                    feature = "Gift article",
                                    campaignName = "App gift popup",
                                    featureType = "Content",
                                    pageType = AnalyticsHub.PageType.ARTICLE,
                                    pathOrUrl = canonicalLink
                                )
                            }
                        } catch (e: Exception) {
                        }
                    }

                    "exist" -> {
                        // For both "exist" and "ok", the gifted article opens only when a token
                        // came back. Without a token, nothing happens.
                        val token = response.token
                        if (token != null) {
                            GiftArticleHelper.openGiftedArticle(context, article, token)
                        }
                    }

                    "ok" -> {
                        val token = response.token
                        if (token != null) {
                            GiftArticleHelper.openGiftedArticle(context, article, token)
                        }
                    }
                }
            } else {
                GiftBottomSheet.newInstance(
                    "",
                    "",
                    GiftBottomSheet.BottomSheetType.SERVER_ERROR,
                    (context as NewMainActivity).getScreenName()
                ).show(fragment.childFragmentManager, GiftBottomSheet.TAG)
            }
            Unit
        }
    }
}
