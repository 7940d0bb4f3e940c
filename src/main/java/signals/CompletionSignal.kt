package signals

import java.util.concurrent.CountDownLatch

/** Lets a waiting thread continue once the work is complete. */
class CompletionSignal {
    private val latch = CountDownLatch(1)

    fun complete() {
        latch.countDown()
    }

    fun await() {
        latch.await()
    }
}
