package continuation

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Continues once several tasks are complete (kind 7: the installation id and token of a config
 * update); fails when either failed.
 */
class MultiTaskContinuation(
    @JvmField val owner: Any?,
    @JvmField val first: Task<*>,
    @JvmField val second: Task<*>,
    @JvmField val kind: Int
) : Continuation<@JvmSuppressWildcards List<Task<*>>, Task<Any?>> {
    override fun then(task: Task<List<Task<*>>>): Task<Any?> {
        val failure = first.exception ?: second.exception
        return if (failure != null) Tasks.forException(failure) else Tasks.forResult(listOf(first.result, second.result))
    }
}
