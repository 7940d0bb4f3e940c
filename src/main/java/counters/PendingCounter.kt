package counters

import java.util.concurrent.atomic.AtomicInteger

/** Counts down the requests still pending. */
class PendingCounter(count: Int) {
    @JvmField
    val remaining: AtomicInteger = AtomicInteger(count)

    /** Counts one request done; true when it was the last one. */
    fun countDown(): Boolean = remaining.decrementAndGet() == 0
}
