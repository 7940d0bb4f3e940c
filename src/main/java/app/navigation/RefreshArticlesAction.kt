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
    val refreshTime: c0.W_2,
    val scope: Oe.E_2,
    val isRefreshing: c0.W_2,
    val sectionId: String,
    val pageState: c0.W_2,
    val fragment: SectionPageFragmentCompose,
    val enabled: Boolean,
    val sectionName: String,
    val refreshStarted: c0.W_2,
    val index: kotlin.jvm.internal.G_2,
    val loading: c0.W_2,
    val financeViewModel: FinanceViewModel,
    val contentState: c0.W_2
) : () -> Unit {
    /**
     * The refresh flag, the cleared trigger set and the timestamp are all updated before the load
     * is launched on scope.
     */
    override fun invoke() {
        (activity as NewMainActivity).useComposePage.value = Utils.shouldUseComposePage(activity)
        isRefreshing.value = true
        articlesViewModel.handledRefreshTriggers.clear()
        refreshTime.value = System.currentTimeMillis()
        Oe.H_2.y(
            scope, null, null,
            RefreshContentAction(activity, sectionId, pageState, fragment, articlesViewModel, enabled, sectionName, refreshStarted, index, loading, financeViewModel, contentState, null),
            3
        )
    }
}
