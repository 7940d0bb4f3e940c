/*
 * Starts a refresh of a section page. It updates the activity's useComposePage value, marks the
 * page as refreshing, empties the view model's handled refresh triggers and stamps refreshTime
 * with the current clock. Only after these updates is a RefreshContentAction handed with scope to
 * Oe.H_2.y. That action carries the section id, page state, fragment, view models and loading
 * flags unchanged.
 */
package app.navigation

import androidx.fragment.app.FragmentActivity
import com.renvevik.activities.NewMainActivity
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.util.Utils
import com.renvevik.viewmodel.FinanceViewModel
import com.renvevik.viewmodel.GetArticlesViewModel

class RefreshArticlesAction(
    val activity: FragmentActivity,
    val articlesViewModel: GetArticlesViewModel,
    val refreshTime: androidx.compose.runtime.MutableState<Long>,
    val scope: kotlinx.coroutines.CoroutineScope,
    val isRefreshing: androidx.compose.runtime.MutableState<Boolean>,
    val sectionId: String,
    val pageState: androidx.compose.runtime.MutableState<Boolean>,
    val fragment: SectionPageFragmentCompose,
    val enabled: Boolean,
    val sectionName: String,
    val refreshStarted: androidx.compose.runtime.MutableState<Boolean>,
    val index: kotlin.jvm.internal.G_2,
    val loading: androidx.compose.runtime.MutableState<Boolean>,
    val financeViewModel: FinanceViewModel,
    val contentState: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        (activity as NewMainActivity).useComposePage.value = Utils.shouldUseComposePage(activity)
        isRefreshing.value = true
        articlesViewModel.handledRefreshTriggers.clear()
        // Epoch milliseconds from System.currentTimeMillis(); each refresh overwrites the previous
        // stamp.
        refreshTime.value = System.currentTimeMillis()
        Oe.H_2.y(
            scope, null, null,
            RefreshContentAction(activity, sectionId, pageState, fragment, articlesViewModel, enabled, sectionName, refreshStarted, index, loading, financeViewModel, contentState),
            3
        )
    }
}
