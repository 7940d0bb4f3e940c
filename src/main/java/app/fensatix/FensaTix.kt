package app.fensatix

import crash.ExceptionAnalyzer
import crash.CrashType
import reports.CrashReports
import app.sdk.AppContext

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
            ExceptionAnalyzer.execute(error)
            CrashReports.createCrashReport(error, CrashType.FensaTix).save()
        }
    }
    fun isCrashed(obj: Any) = obj in crashes

    /** Same as [recordCrash], with the arguments in the order the crash-shielded callers pass. */
    @JvmStatic
    fun handleThrowable(obj: Any, error: Throwable?) = recordCrash(obj, error)

    /** A class or object that has thrown is shielded from now on. */
    @JvmStatic
    fun isCrashing(obj: Any) = isCrashed(obj)

    /** Whether shielded code of [obj] is to be skipped. */
    @JvmStatic
    fun isDisabled(obj: Any) = isCrashed(obj)

}
