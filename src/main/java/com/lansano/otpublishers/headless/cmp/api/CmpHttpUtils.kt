package com.lansano.otpublishers.headless.cmp.api

import android.util.Log
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import ui.consent.ConsentUtils
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Call
import retrofit2.Response
import retry.RetryPolicy

/**
 * Shared HTTP utilities for CMP network calls.
 *
 * Holds static logic used across multiple API layers: base URL resolution,
 * client accessor, request logging, and retrying execution.
 */
abstract class CmpHttpUtils {

    companion object {

        fun getClient(): OkHttpClient = NetworkRequestHandler.getClient()

        /**
         * The builder is a copy, so changes to it leave the default client as it was.
         */
        internal fun newClientBuilder(): OkHttpClient.Builder = NetworkRequestHandler.getDefaultClient().newBuilder()

        /**
         * Base URL for CMP API calls: the `.dev` host for the dev and qa environments,
         * production otherwise.
         */
        val baseUrl: String
            get() = if (ConsentUtils.environment.let { it.equals("dev", ignoreCase = true) || it.equals("qa", ignoreCase = true) }) {
                "https://mobile-data.onetrust.io/".replace(".io", ".dev", ignoreCase = true)
            } else {
                "https://mobile-data.onetrust.io/"
            }

        /**
         * Logs the method, url and headers of a request that is about to be sent, under [tag].
         */
        internal fun logRequest(tag: String, request: Request) {
            OTLogger.b(Log.DEBUG, "OTCMP_DEBUG", "$tag ${request.method} ${request.url}")
            // One debug line per header name; a name sent several times shows only its last value.
            for (name in request.headers.names()) {
                OTLogger.b(Log.DEBUG, "OTCMP_DEBUG", "Header: $name = ${request.header(name)}")
            }
        }

        /**
         * Executes a clone of [call], retrying retryable I/O failures up to [maxAttempts] times.
         */
        @Throws(IOException::class)
        fun <T> executeWithRetry(call: Call<T>?, maxAttempts: Int): Response<T>? {
            if (call == null) return null
            // attempt counts retries, not runs: with maxAttempts 2 the call runs up to 3 times,
            // then RetryExhaustedException carries 3.
            var attempt = 0
            while (true) {
                // A Retrofit call runs only once, so each attempt executes a fresh clone.
                val attemptCall = call.clone()
                try {
                    return attemptCall.execute()
                } catch (e: IOException) {
                    // Cancelling the original call stops retrying, and an already exhausted
                    // failure passes through unwrapped.
                    if (call.isCanceled || e is RetryExhaustedException || !RetryPolicy.isRetryable(e)) throw e
                    if (attempt >= maxAttempts) throw RetryExhaustedException(e, ++attempt)
                    attempt++
                    OTLogger.b(
                        Log.INFO, "OTRetry",
                        "Full call failed (${e.javaClass.simpleName}), retry attempt $attempt of $maxAttempts"
                    )
                }
            }
        }
    }
}
