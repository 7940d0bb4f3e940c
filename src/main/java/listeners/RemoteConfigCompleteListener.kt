package listeners

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/**
 * A completion step with a role chosen by [kind] (14: the config update's fetch completed;
 * 17, 29: token listeners run on the database's run loop) and its two objects.
 */
class RemoteConfigCompleteListener(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Continuation<@JvmSuppressWildcards List<Task<*>>, Any?> {
    override fun then(task: Task<List<Task<*>>>): Any? = if (task.isSuccessful) task.result else null
}
