package work

import androidx.lifecycle.MutableLiveData
import androidx.work.Operation
import app.background.TaskQueue
import java.util.concurrent.CompletableFuture

/**
 * The work of AppSupportUtils.runTracedFuture: runs block under the tracer's section, holding the
 * queue's lock, then lets the queue schedule its next task. The state and the future get SUCCESS,
 * or a FAILURE with the throwable.
 */
class TracedFutureTask(
    private val executor: TaskQueue,
    private val tracer: OperationTracer,
    private val label: String,
    private val block: () -> Unit,
    private val state: MutableLiveData<Operation.State>,
) {
    fun attach(future: CompletableFuture<Operation.State>) {
        tracer.traced(label) {
            try {
                synchronized(executor.lock) { block() }
                state.postValue(Operation.SUCCESS)
                future.complete(Operation.SUCCESS)
            } catch (t: Throwable) {
                state.postValue(Operation.State.FAILURE(t))
                future.completeExceptionally(t)
            } finally {
                executor.scheduleNext()
            }
        }
    }
}
