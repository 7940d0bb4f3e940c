package com.lansano.otpublishers.headless.cmp.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor for consent API requests. Adds the consent headers, passing on
 * [forceLatestApiVersion], and logs the outgoing request tagged "CONSENT API".
 */
internal class ConsentApiInterceptor(
    private val service: NetworkRequestHandler,
    private val forceLatestApiVersion: Boolean
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Only this interceptor passes true first, and it forwards forceLatestApiVersion as the
        // second flag.
        val request = service.addConsentHeaders(original, true, forceLatestApiVersion)
            .method(original.method, original.body)
            .build()
        // Logged after the headers are added.
        CmpHttpUtils.logRequest("CONSENT API", request)
        return chain.proceed(request)
    }
}
