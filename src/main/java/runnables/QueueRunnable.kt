package runnables

import executor.RequestExecutors
import queue.DelayedQueue

/** Kind 2: sends every request waiting in the queue and empties it. */
class QueueRunnable(@JvmField val queue: DelayedQueue, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val requests: List<Any?>
        synchronized(queue.pending) {
            requests = ArrayList(queue.pending)
            queue.pending.clear()
        }
        for (request in requests) {
            if (request != null) {
                RequestExecutors.shared.send(request, null)
            }
        }
    }
}
