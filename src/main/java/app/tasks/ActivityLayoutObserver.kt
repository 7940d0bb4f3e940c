package app.tasks

import android.app.Activity
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Stand-in for the analytics SDK's codeless-events layout observer of one activity (the SDK is not
 * served): registered on the activity's view tree by AppSupportUtils.attachLayoutListener, it
 * checks the layout on every global layout pass. With no codeless event bindings configured there
 * is nothing to match, so a check does nothing.
 */
class ActivityLayoutObserver(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    @JvmField
    val activityRef: WeakReference<Activity> = WeakReference(activity)

    /** Whether this observer is currently registered on the view tree. */
    @JvmField
    val attached: AtomicBoolean = AtomicBoolean(false)

    fun checkLayout() {
    }

    override fun onGlobalLayout() {
        checkLayout()
    }

    companion object {
        /** One observer per activity, keyed by the activity's hashCode. */
        @JvmField
        val observers: HashMap<Int, ActivityLayoutObserver> = HashMap()
    }
}
