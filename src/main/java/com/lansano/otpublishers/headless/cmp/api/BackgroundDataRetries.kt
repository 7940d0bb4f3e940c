/*
 * Shared state for background data retries: a lock object, a volatile counter, a fixed pool of two
 * threads, a synchronized set of pending futures and a thread-local flag. a() advances the counter
 * and cancels every tracked future.
 */
package com.lansano.otpublishers.headless.cmp.api

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import java.lang.ThreadLocal
import app.concurrent.NamedThreadFactory
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

object BackgroundDataRetries {

    @JvmField
    val a = Any()

    @Volatile
    @JvmField
    var d = 0
    @JvmField
    val b: ExecutorService = Executors.newFixedThreadPool(2, NamedThreadFactory(1))
    @JvmField
    val c: MutableSet<Future<*>> = Collections.synchronizedSet(HashSet<Future<*>>())
    @JvmField
    val e = ThreadLocal<Boolean>()

    // Bumps the counter and cancels every background retry still in flight.
    @JvmStatic
    fun a() {
        val cancelled: List<Future<*>>
        // The set is copied and cleared under the lock, so cancelling and logging run outside it;
        // a future added after this point is not cancelled.
        synchronized(a) {
            d++
            cancelled = ArrayList(c)
            c.clear()
        }
        if (cancelled.isNotEmpty()) {
            for (task in cancelled) {
                task.cancel(true)
            }
            OTLogger.b(4, "OTCMPDataRetry", "Save-consent persisted; cancelled " + cancelled.size + " in-flight background data retries.")
        }
    }
}
