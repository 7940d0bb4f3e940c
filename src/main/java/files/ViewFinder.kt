package files

import android.app.Activity
import android.view.View

/** Finding an activity's view hierarchy (the analytics SDK's codeless indexing walks it). */
object ViewFinder {
    /** The root view of the activity's window, or null without an activity or window. */
    @JvmStatic
    fun findRootView(activity: Activity?): View? = activity?.window?.decorView?.rootView

    @JvmStatic
    fun getRootView(activity: Activity?): View? = findRootView(activity)
}
