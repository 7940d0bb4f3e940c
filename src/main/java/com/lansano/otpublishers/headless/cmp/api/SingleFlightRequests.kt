package com.lansano.otpublishers.headless.cmp.api

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import java.util.concurrent.Callable
import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask

object SingleFlightRequests {

    @JvmField
    val a = ConcurrentHashMap<String, FutureTask<*>>()

    /**
     * Runs [request] with single-flight semantics keyed by [key].
     *
     * The first caller with a given [key] executes [request] synchronously on its own thread and
     * then removes the in-flight entry.
     *
     * Any concurrent caller with the same [key] does not run [request]. Instead it blocks until the
     * first call finishes and receives its result, or rethrows its failure.
     *
     * [onFollow] is invoked on such a joining thread after it has received the result.
     */
    @JvmStatic
    fun <T> a(key: String, onFollow: (() -> T)?, request: () -> T?): T? {
        val future = FutureTask<T?>(Callable(request))
        // putIfAbsent is atomic, so exactly one caller per key becomes the leader. A caller
        // arriving after the entry is removed starts a new request.
        val existing = a.putIfAbsent(key, future)

        if (existing == null) {
            try {
                // FutureTask.run stores any failure from request instead of throwing it.
                future.run()
            } finally {
                // Two-argument remove drops only this caller's own task, never a newer leader's
                // entry under the same key.
                a.remove(key, future)
            }

            try {
                // Does not block, since run has already completed.
                return future.get()
            } catch (e: ExecutionException) {
                // The original exception is rethrown. IOException is used only when there is no
                // cause.
                throw e.cause ?: IOException("CMP request failed", e)
            } catch (e: InterruptedException) {
                // Restores the interrupt status that get cleared.
                Thread.currentThread().interrupt()
                throw InterruptedIOException("Interrupted while waiting for an in flight CMP request")
                    .apply { initCause(e) }
            }
        }

        // An identical request is already in flight; wait for its result instead of repeating the call
        OTLogger.b(4, "OTCMPInFlight", "An identical request is already in flight, joining it instead of repeating the call.")
        @Suppress("UNCHECKED_CAST")
        val leaderFuture = existing as FutureTask<T?>
        val cached = try {
            leaderFuture.get()
        } catch (e: ExecutionException) {
            throw e.cause ?: IOException("CMP request failed", e)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            throw InterruptedIOException("Interrupted while waiting for an in flight CMP request")
                .apply { initCause(e) }
        }
        // Must be non-null on this path, otherwise !! throws. The leader never calls it.
        onFollow!!()
        return cached
    }
}

/**
 * Runs one configuration fetch per URL at a time (see [SingleFlightRequests.a]): the first caller fetches, callers
 * that arrive meanwhile wait for its result and then run [onSuccess] (the SDK reloads the data the
 * leader stored).
 */
internal object InFlightRequestDeduplicator {
    @Suppress("UNCHECKED_CAST")
    fun <T> executeOnce(url: String, onSuccess: () -> Unit, remoteFetch: () -> Any?): T =
        SingleFlightRequests.a<Any?>(url, { onSuccess(); null }, remoteFetch) as T
}
