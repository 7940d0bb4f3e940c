package com.lansano.otpublishers.headless.cmp.api

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Default [OkHttpClient]. It shares the connection pool and dispatcher of
 * [CmpHttpUtils.getClient] and uses 15s connect, 45s read/write and 60s call timeouts.
 */
internal object DefaultHttpClientProvider : Function0<OkHttpClient> {
    /**
     * Each call builds a new client; sharing the pool and dispatcher means its requests reuse
     * connections and count against the shared concurrency limits.
     */
    override fun invoke(): OkHttpClient {
        val shared = CmpHttpUtils.getClient()
        return OkHttpClient.Builder()
            .connectionPool(shared.connectionPool)
            .dispatcher(shared.dispatcher)
            .connectTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(45L, TimeUnit.SECONDS)
            .writeTimeout(45L, TimeUnit.SECONDS)
            .callTimeout(60L, TimeUnit.SECONDS)
            .build()
    }
}
