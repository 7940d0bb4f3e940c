package com.lansano.otpublishers.headless.cmp.api

import android.util.Log
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import retry.RetryPolicy

/**
 * Retries a request whose sending failed with a retryable I/O error ([RetryPolicy]), up to
 * [maxRetries] times; then the failure is rethrown as [RetryExhaustedException].
 */
internal class RetryInterceptor(private val maxRetries: Int = RetryPolicy.MAX_RETRIES) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                if (e is RetryExhaustedException || !RetryPolicy.isRetryable(e) || chain.call().isCanceled()) throw e
                if (attempt >= maxRetries) throw RetryExhaustedException(e, attempt + 1)
                attempt++
                OTLogger.b(Log.INFO, "OTRetry", "Request failed (${e.javaClass.simpleName}), retry attempt $attempt of $maxRetries")
            }
        }
    }
}
