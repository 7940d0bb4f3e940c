package app.navigation

import androidx.fragment.app.FragmentActivity
import com.renvevik.activities.NewMainActivity
import com.renvevik.util.ActivityUtil

/**
 * Refreshes the title state of the main activity.
 */
class ActivityTitleUpdater(
    private val activity: FragmentActivity
) {
    /**
     * activity must be a NewMainActivity; any other FragmentActivity throws ClassCastException.
     */
    fun run() {
        (activity as NewMainActivity).titleState.value =
            ActivityUtil.getTitle(activity)
    }
}
