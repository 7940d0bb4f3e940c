package crash

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import settings.SettingsSource
import java.util.concurrent.Callable

/**
 * Records one fatal uncaught exception: the thread, the time and the throwable are written to the
 * log. Reports are kept locally, so the job completes at once.
 */
class UncaughtExceptionJob(
    @JvmField val controller: Any?,
    @JvmField val timestamp: Long,
    @JvmField val throwable: Throwable,
    @JvmField val thread: Thread,
    @JvmField val settings: SettingsSource
) : Callable<Task<Void?>> {
    override fun call(): Task<Void?> {
        Log.e("FirebaseCrashlytics", "Fatal exception in thread " + thread.name + " at " + timestamp, throwable)
        return Tasks.forResult(null)
    }
}
