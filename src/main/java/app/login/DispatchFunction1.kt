/*
 * Runs one of three single-argument callbacks, picked by selector, and reads its five Any?
 * constructor values differently for each case. Selector 0 launches PushAlertToggle with a push
 * tag and its callbacks. Selector 1 sets a shared flag and collects the back stack entries from a
 * stored index up to the given entry, then hands them to host. Other selectors fill a lazy list
 * with a header and one item per article of a section.
 */
package app.login

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.renvevik.fragments.main.`ComposableSingletons$ReadingListFragmentKt`
import com.renvevik.fragments.main.ReadingListActionHandler
import com.renvevik.fragments.main.ReadingListFragment
import com.renvevik.fragments.main.`ReadingListFragment$ReadingListItemsContainer$lambda$21$lambda$20$$inlined$items$default$1`
import com.renvevik.fragments.main.`ReadingListFragment$ReadingListItemsContainer$lambda$21$lambda$20$$inlined$items$default$3`
import com.renvevik.fragments.main.`ReadingListFragment$ReadingListItemsContainer$lambda$21$lambda$20$$inlined$items$default$4`
import com.renvevik.objects.Article
import com.renvevik.objects.PushTag
import com.renvevik.viewmodel.AlertsSettingsUiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class DispatchFunction1(
    val scope: Any?,
    val data: Any?,
    val extra: Any?,
    val host: Any?,
    val bundle: Any?,
    val selector: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                val enabled = p1 as Boolean
                val tag = data as PushTag
                val onEvent = extra as (AlertsSettingsUiEvent) -> Unit
                val onInterestRemoved = host as (AlertsInterest) -> Unit
                val navigator = bundle as NavController?
                (scope as CoroutineScope).launch {
                    PushAlertToggle(tag, enabled, onEvent, onInterestRemoved, navigator)
                }
                Unit
            }
            1 -> {
                val entry = p1 as NavBackStackEntry
                (scope as Ref.BooleanRef).element = true
                val entries = data as ArrayList<NavBackStackEntry>
                val indexOf: Int = entries.indexOf(entry)
                // Entries up to and including the navigated one that were not yet added
                val entriesToAdd: List<NavBackStackEntry> = if (indexOf != -1) {
                    val lastNavigatedIndex = extra as Ref.IntRef
                    val end = indexOf + 1
                    // With entries [A, B, C, D], a stored index of 1 and entry C at index 2, this
                    // yields [B, C] and moves the stored index to 3; the result is a subList view
                    // backed by entries.
                    val added = entries.subList(lastNavigatedIndex.element, end)
                    lastNavigatedIndex.element = end
                    added
                } else {
                    // An entry missing from the list adds nothing and leaves the stored index
                    // unchanged.
                    emptyList()
                }
                (host as a4.d_2).a(entry.destination, bundle as Bundle?, entry, entriesToAdd)
                Unit
            }
            else -> {
                val lazyColumn = p1 as LazyListScope
                // The header singleton is added before the article items.
                lazyColumn.item(content = `ComposableSingletons$ReadingListFragmentKt`.`lambda-14`)
                val section = scope as String?
                val fragment = extra as ReadingListFragment
                // For "all" the state's list is used as it is; any other section gets a new
                // filtered list, so with 5 articles of which 2 are in "sports", size becomes 2.
                val articles: ArrayList<Article> = if ("all" == section) {
                    (data as State<ArrayList<Article>>).value
                } else {
                    // A null section keeps only articles whose section is also null.
                    fragment.allArticles.filterTo(ArrayList()) { it.section == section }
                }
                val contentTypeDefault = `ReadingListFragment$ReadingListItemsContainer$lambda$21$lambda$20$$inlined$items$default$1`.INSTANCE
                val size: Int = articles.size
                val contentType = `ReadingListFragment$ReadingListItemsContainer$lambda$21$lambda$20$$inlined$items$default$3`(contentTypeDefault, articles)
                val actionHandler = bundle as ReadingListActionHandler
                val articlesState = host as State<*>
                val itemContent = `ReadingListFragment$ReadingListItemsContainer$lambda$21$lambda$20$$inlined$items$default$4`(articles, fragment, articlesState, actionHandler)
                // A null key leaves items keyed by position; size sets how many indices the item
                // content is called with.
                lazyColumn.items(size, null, contentType, androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit)
                Unit
            }
        }
    }
}
