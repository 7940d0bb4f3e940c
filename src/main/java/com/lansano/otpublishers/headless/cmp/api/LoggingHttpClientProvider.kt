package com.lansano.otpublishers.headless.cmp.api

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * [OkHttpClient] with 20s timeouts and the [RetryInterceptor]. It does not share the connection
 * pool or dispatcher of [CmpHttpUtils.getClient].
 */
internal object LoggingHttpClientProvider : Function0<OkHttpClient> {
    override fun invoke(): OkHttpClient {
        // Each call gets its own pool and dispatcher; with no call timeout set, a call is bounded
        // only per phase.
        return OkHttpClient.Builder()
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
            .addInterceptor(RetryInterceptor())
            .build()
    }
}
