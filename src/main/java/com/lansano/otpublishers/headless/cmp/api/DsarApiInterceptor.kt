package com.lansano.otpublishers.headless.cmp.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor for DSAR requests. Adds the request headers and logs the outgoing request,
 * tagged "DSAR API".
 */
internal class DsarApiInterceptor(
    private val service: NetworkRequestHandler
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Same flags as TaggedLoggingInterceptor, with a fixed tag.
        val request = service.addConsentHeaders(original, false, false)
            .method(original.method, original.body)
            .build()
        // Logged before proceeding, so a request that then fails still shows up.
        CmpHttpUtils.logRequest("DSAR API", request)
        return chain.proceed(request)
    }
}
