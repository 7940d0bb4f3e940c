/*
 * Reacts to each list index emitted for the section page. Each index updates several shared states
 * in a fixed order: the visibility flag, a stored menu popup shown at index 1, the activity's
 * scroll mode when the index crosses 3, and last the position saved on the pager fragment.
 */
package app.navigation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import com.google.gson.reflect.TypeToken
import com.renvevik.activities.NewMainActivity
import com.renvevik.controller.UserPreferences
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Popup
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the teaser list index flow: updates [pageIndexState], shows a
 * pending menu popup at index 1, switches the activity's scroll mode when
 * crossing index 3 and stores the list position on the pager fragment.
 */
internal class PageIndexCollector(
    private val pagerState: IntRef,
    private val fragment: SectionPageFragmentCompose,
    private val isVisible: Boolean,
    private val pageIndexState: MutableState<Boolean>,
    private val activity: FragmentActivity,
    private val menuState: LazyListState,
    private val tabIndexState: MutableState<Int>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not a Number throws here, outside the try, and the exception leaves emit
        // and ends the collection.
        val pageIdx = (value as Number).toInt()
        try {
            val currentPage = pagerState.element
            // This runs only when the ref holds 0 or more. The flag is then true while the
            // fragment is visible and the index has reached that value.
            if (currentPage > -1) {
                pageIndexState.value = fragment.userVisible && isVisible && pageIdx >= currentPage
            }
            if (fragment.userVisible && isVisible && pageIdx == 1) {
                val popup = UserPreferences.getInstance().getObject(
                    "menuPopupToShow",
                    object : TypeToken<Popup>() {}.type,
                ) as Popup?
                if (popup != null) {
                    (activity as NewMainActivity).menuPopup.value = popup
                    // Removing the key makes the stored popup show only once.
                    UserPreferences.getInstance().removeKey("menuPopupToShow")
                }
            }
            if (fragment.userVisible) {
                // tabIndexState still holds the previous index here, so only a crossing switches
                // the mode. Example: 2 to 4 sets scrolledMode, 5 to 1 sets topMode, and 4 to 6
                // changes nothing.
                if (tabIndexState.value < 3 && pageIdx >= 3) {
                    if (activity is NewMainActivity) {
                        activity.scrollModeState.value = activity.scrolledMode
                    }
                } else if (tabIndexState.value >= 3 && pageIdx < 3) {
                    if (activity is NewMainActivity) {
                        activity.scrollModeState.value = activity.topMode
                    }
                }
            }
            tabIndexState.value = pageIdx
            if (fragment.userVisible) {
                fragment.pagerFragment?.sectionIndex = pageIdx
                fragment.pagerFragment?.sectionOffset = menuState.firstVisibleItemScrollOffset
            }
        } catch (e: Exception) {
        }
    }
}
