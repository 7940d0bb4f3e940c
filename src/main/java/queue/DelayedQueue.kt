package queue

import android.os.Handler
import android.os.Looper
import java.util.LinkedList

/** Requests gathered for [delayMs] and then sent together; the first one schedules the flush. */
class DelayedQueue(
    @JvmField val handler: Handler = Handler(Looper.getMainLooper()),
    @JvmField val delayMs: Long = 1000L
) {
    @JvmField
    val pending: LinkedList<Any?> = LinkedList()
}
