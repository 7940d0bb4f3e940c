package messaging

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Wake locks taken for intents handed to the messaging service. The app takes none of its own, so
 * completing an intent only forgets it.
 */
object WakefulIntents {
    private val pending = HashSet<Intent>()

    @JvmStatic
    @Synchronized
    fun complete(intent: Intent) {
        pending.remove(intent)
    }
}

/** An intent waiting for the bound messaging service; the task completes once it is handled. */
class BindRequest(@JvmField val intent: Intent) {
    @JvmField
    val taskCompletionSource: TaskCompletionSource<Void?> = TaskCompletionSource()
}
