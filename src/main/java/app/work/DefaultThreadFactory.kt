package app.work

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Names WorkManager's background threads "WM.task-1", "WM.task-2"... for the task executor and
 * "androidx.work-1"... otherwise, numbering from 1 per factory.
 */
class DefaultThreadFactory(private val isTaskExecutor: Boolean) : ThreadFactory {
    private val threadCount = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
        val prefix = if (isTaskExecutor) "WM.task-" else "androidx.work-"
        return Thread(runnable, prefix + threadCount.incrementAndGet())
    }
}
