package app.dispatch

import app.tasks.EventRequest2
import java.util.concurrent.ConcurrentLinkedQueue

/** Queues event requests for sending; without a push server they stay queued. */
class Dispatcher {
    private val queue = ConcurrentLinkedQueue<EventRequest2>()

    fun enqueue(request: EventRequest2) {
        queue.add(request)
    }

    fun pending(): List<EventRequest2> = ArrayList(queue)

    companion object {
        @JvmField
        val shared: Dispatcher = Dispatcher()
    }
}
