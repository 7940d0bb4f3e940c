package app.fensatix

import com.bumptech.glide.f_2
import crash.CrashType
import reports.CrashReports
import sdk.AppContext

import java.util.Collections
import java.util.WeakHashMap

// Remembers objects that threw (weakly) and, when enabled, reports the throwable.
object FensaTix {
    /**
     * Weak keys let recorded objects be garbage-collected; lookups use equals/hashCode.
     */
    val crashes: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    var isActive = false
    fun recordCrash(obj: Any, error: Throwable?) {
        // While inactive nothing is recorded, so isCrashed stays false.
        if (!isActive)
            return
        crashes.add(obj)
        // The object is recorded even when no report is saved.
        if (AppContext.isPuAppSafe()) {
            f_2.n(error)
            CrashReports.createCrashReport(error, CrashType.FensaTix).save()
        }
    }
    fun isCrashed(obj: Any) = obj in crashes

}
