package activityhooks

import androidx.fragment.app.FragmentActivity

/** Runs against an activity when the hook is applied to it. */
fun interface ActivityHook {
    fun onActivity(activity: FragmentActivity)
}
