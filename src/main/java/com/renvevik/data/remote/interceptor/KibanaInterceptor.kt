/*
 * OkHttp interceptor that rebuilds each outgoing request with a header named token, read from a
 * string resource on every call, then passes it down the chain.
 */
package com.renvevik.data.remote.interceptor

import android.content.Context
import com.jalrevel.obradex.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class KibanaInterceptor @Inject constructor(@ApplicationContext private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val builder = chain.request()
            .newBuilder()

        val token = context.getString(R.string.kibana_log_token)

        // addHeader appends rather than replaces, so any token header already on the request stays
        // alongside this one.
        val request = builder.addHeader(HEADER_NAME, token)
            .build()

        return chain.proceed(request)
    }

    companion object {
        private const val HEADER_NAME: String = "token"
    }
}
