/*
 * Tracks started activities weakly: add appends one, and remove drops the given activity along
 * with any already collected.
 */
package registry

import android.app.Activity
import java.lang.ref.WeakReference

/** The activities currently started, as weak references. */
class ActivityRegistry {
    @JvmField
    val activities: MutableList<WeakReference<Activity>> = ArrayList()

    fun add(activity: Activity) {
        activities.add(WeakReference(activity))
    }

    fun remove(activity: Activity) {
        // The check is by identity, so every entry for the same activity is removed.
        activities.removeAll { it.get() == null || it.get() === activity }
    }
}
