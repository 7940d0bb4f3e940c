package app.navigation

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import com.renvevik.activities.NewMainActivity

/**
 * Puts the activity's notice view of one slot ([index] 0 first, 1 second, 2 third) into the bottom
 * bar's notice container, taking it out of any earlier parent, and keeps it in [shownView]. A
 * slot without a notice, or one already in this container, leaves the container as it is.
 */
class NoticeViewUpdater(
    private val shownView: MutableState<View?>,
    private val activity: NewMainActivity,
    private val index: Int
) : (ViewGroup) -> Unit {

    constructor(activity: NewMainActivity, shownView: MutableState<View?>) : this(shownView, activity, 0)

    override fun invoke(container: ViewGroup) {
        val notice = when (index) {
            0 -> activity.firstNotice.value
            1 -> activity.secondNotice.value
            else -> activity.thirdNotice.value
        } ?: return
        if (notice.parent === container) return
        (notice.parent as? ViewGroup)?.removeView(notice)
        container.removeAllViews()
        container.addView(notice)
        shownView.value = notice
    }
}
