package reports

import android.util.Log
import crash.CrashType

/**
 * Crash reports of the SDK instrumentation. A report is kept in the log (the app sends no reports
 * to the SDK's servers).
 */
class CrashReports private constructor(
    val error: Throwable?,
    val type: CrashType
) {
    fun save() {
        Log.w("CrashReports", "crash report: $type", error)
    }

    companion object {
        @JvmStatic
        fun createCrashReport(error: Throwable?, type: CrashType): CrashReports = CrashReports(error, type)
    }
}
