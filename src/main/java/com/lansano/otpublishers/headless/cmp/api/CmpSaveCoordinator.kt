package com.lansano.otpublishers.headless.cmp.api

import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Coordinates the background retries of failed configuration fetches with consent saves: a save
 * by the user cancels the retries in flight, and while a retry refreshes data no consent is
 * logged on the user's behalf.
 */
internal object CmpSaveCoordinator {
    /** Delays before each background retry, in milliseconds. */
    val retryConfig: LongArray = longArrayOf(5_000L, 15_000L, 45_000L)

    /** True while a background retry is refreshing data. */
    val retryPolicy = AtomicBoolean(false)

    /** Runs the retries, one at a time. */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /** The retries submitted and not finished yet. */
    val futures: MutableSet<Future<*>> = Collections.synchronizedSet(HashSet())

    /** Cancels every retry still waiting or running. */
    fun cancelInFlightRetries() {
        synchronized(futures) {
            for (future in futures) future.cancel(true)
            futures.clear()
        }
    }
}
