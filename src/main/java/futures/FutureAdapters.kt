package futures

import androidx.work.Operation
import java.util.concurrent.CompletableFuture
import work.TracedFutureTask

/** Makes the future of a TracedFutureTask: the task runs at once and completes it. */
object FutureAdapters {
    @JvmStatic
    fun getFuture(task: TracedFutureTask): CompletableFuture<Operation.State> {
        val future = CompletableFuture<Operation.State>()
        task.attach(future)
        return future
    }
}
