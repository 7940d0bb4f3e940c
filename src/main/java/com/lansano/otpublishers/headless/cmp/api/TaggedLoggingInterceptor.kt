/*
 * Interceptor that rebuilds each request with the handler's consent headers, keeping its method
 * and body, then logs it under tag before passing it on.
 */
package com.lansano.otpublishers.headless.cmp.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers from [NetworkRequestHandler.addConsentHeaders] and logs the outgoing request
 * under [tag].
 */
internal class TaggedLoggingInterceptor(
    private val service: NetworkRequestHandler,
    private val tag: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Both flags are false, as in DsarApiInterceptor.
        val request = service.addConsentHeaders(original, false, false)
            .method(original.method, original.body)
            .build()
        CmpHttpUtils.logRequest(tag, request)
        return chain.proceed(request)
    }
}
