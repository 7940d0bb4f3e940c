/*
 * Blocks the caller until a Play services Task completes, for at most three seconds, then returns
 * its result or throws a timeout, cancellation or execution exception.
 */
package crash

import com.google.android.gms.tasks.Task
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/** Waits for a task, even on the main thread, for at most a few seconds. */
object TaskAwaiter {
    private const val TIMEOUT_SECONDS = 3L

    @JvmStatic
    fun <T> await(task: Task<T>): T? {
        val latch = CountDownLatch(1)
        // The listener runs on the completing thread rather than the main looper, so a blocked
        // main thread cannot stall it.
        task.addOnCompleteListener(Executor { it.run() }) { latch.countDown() }
        if (!latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw TimeoutException()
        }
        if (task.isSuccessful) {
            return task.result
        }
        if (task.isCanceled) {
            throw java.util.concurrent.CancellationException("Task is already canceled")
        }
        throw ExecutionException(task.exception)
    }
}
