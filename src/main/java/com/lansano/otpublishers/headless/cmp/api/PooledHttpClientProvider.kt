package com.lansano.otpublishers.headless.cmp.api

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * [OkHttpClient] with 20s timeouts that shares the connection pool and dispatcher of
 * [CmpHttpUtils.getClient].
 */
internal object PooledHttpClientProvider : Function0<OkHttpClient> {
    override fun invoke(): OkHttpClient {
        // Same 20s limits as the logging client but without its RetryInterceptor, and connections
        // are reused from the shared pool.
        val shared = CmpHttpUtils.getClient()
        return OkHttpClient.Builder()
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
            .connectionPool(shared.connectionPool)
            .dispatcher(shared.dispatcher)
            .build()
    }
}
