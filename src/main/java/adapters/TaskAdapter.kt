package adapters

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.util.concurrent.Callable

/** Chains a job after a task: whatever the previous task's outcome, the job's own task follows. */
class TaskAdapter(@JvmField val job: Callable<out Task<*>>, @JvmField val kind: Int) : Continuation<Any?, Task<Any?>> {
    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Task<Any?> = job.call() as Task<Any?>
}
