/*
 * Builds one Retrofit client for the search service and exposes its SearchApi, parsing with the
 * Gson instance from SsoServiceAdapter.
 */
package com.renvevik.data.remote

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object SearchServiceAdapter {
    private val okHttp = OkHttpClient.Builder()

    /**
     * Runs before searchApi is created, because object initializers run top to bottom, so the
     * built client already logs full bodies.
     */
    init {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        okHttp.addInterceptor(interceptor)
    }

    private fun retrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ServerSetting.rewrite("https://heyday.io/search/"))
            .addConverterFactory(GsonConverterFactory.create(SsoServiceAdapter.gson))
            .client(okHttp.build())
            .build()
    }

    val searchApi: SearchApi = retrofit().create(SearchApi::class.java)
}
