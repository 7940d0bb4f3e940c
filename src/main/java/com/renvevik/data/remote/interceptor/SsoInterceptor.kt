/*
 * Copies each outgoing OkHttp request and adds a Cookie header carrying the stored SSO value as
 * engsso before passing it on.
 */
package com.renvevik.data.remote.interceptor

import com.renvevik.controller.Preferences
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class SsoInterceptor @Inject constructor() : Interceptor {
    companion object {
        private const val HEADER_NAME = "Cookie"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        // addHeader appends, so any existing Cookie header stays alongside this one.
        return chain.proceed(
            requestBuilder
                .addHeader(HEADER_NAME, "engsso=" + Preferences.getInstance().ssoCookie)
                .build()
        )
    }
}
