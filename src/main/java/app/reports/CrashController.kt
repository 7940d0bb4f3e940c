package app.reports

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The crash reports controller: its worker and data source. Reports are kept locally, so sending
 * pending reports completes at once.
 */
class CrashController {
    /** Runs the controller's work off the main thread. */
    class Worker {
        private val executor = Executors.newSingleThreadExecutor()

        fun submit(tag: String?, work: Any?): Task<Any?> =
            if (work is Callable<*>) Tasks.call(executor, work as Callable<Any?>) else Tasks.forResult(work)
    }

    @JvmField val worker: Worker = Worker()

    /** A task queue: work chained onto [tail] under [lock] runs on [executor] after everything queued before it. */
    class QueueWorker {
        @JvmField val lock: Any = Any()
        @JvmField val executor: Executor = Executors.newSingleThreadExecutor()
        @JvmField var tail: Task<Any?> = Tasks.forResult(null)
    }

    /** The controller's queues; the common one runs the crash jobs one after another. */
    class Workers {
        @JvmField val commonWorker: QueueWorker = QueueWorker()
    }

    @JvmField val workers: Workers = Workers()
    @JvmField val dataSource: Lazy<Any?> = lazy { null }

    companion object {
        @JvmStatic
        fun sendPending(controller: CrashController): Task<Void?> = Tasks.forResult(null)
    }
}

/** Sends reports when the app settings arrive. */
class ReportHandler(@JvmField val controller: CrashController)
