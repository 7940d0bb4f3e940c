/*
 * OkHttp interceptor that re-sends a request after an IOException marked retryable by RetryPolicy.
 * It gives up at once when the call was cancelled or the error is not retryable. After the fourth
 * failed attempt it throws MaxRetriesReachedException, which wraps the last error.
 */
package com.lansano.otpublishers.headless.cmp.api

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import retry.RetryPolicy
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class g_2 : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var attempt = 0

        while (true) {
            try {
                return chain.proceed(request)
            } catch (e: IOException) {
                // A request cancelled by the SDK is not retried.
                if (chain.call().isCanceled()) {
                    OTLogger.b(4, "OTCMPRetry", "Request cancelled by the SDK, not retrying : " + request.url)
                    throw e
                }
                if (!RetryPolicy.isRetryable(e)) {
                    throw e
                }
                // Calls fail with attempt 0, 1, 2, 3. The fourth failure throws MaxRetriesReachedException with attempts
                // = 4.
                if (attempt >= 3) {
                    OTLogger.g("OTCMPRetry", "Max retries reached after 4 attempts, request failed : " + request.url)
                    throw MaxRetriesReachedException(e, attempt + 1)
                }
                // Only failures raise attempt, and retries follow one another without any delay; a
                // success on any try returns straight out of the loop.
                attempt++
                OTLogger.b(4, "OTCMPRetry", "Request failed (" + e.javaClass.simpleName + "), retry attempt " + attempt + " of " + 3 + " : " + request.url)
            }
        }
    }
}
