/*
 * Builds the Retrofit client for AnalyticsApi, choosing the stage or production host once at
 * object initialization from Utils.isStageMode(). Both hosts share one body-logging OkHttp setup
 * and the same converter order.
 */
package com.renvevik.data.remote

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.renvevik.util.Utils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object AnalyticsServiceAdapter {
    private val okHttp = OkHttpClient.Builder().apply { addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })}
    val gson: Gson = GsonBuilder().create()
    val retrofit: Retrofit = if (Utils.isStageMode()) {
        retrofitStage()} else retrofit()
    /**
     * Must follow retrofit, since object properties initialize in declaration order.
     */
    val analyticsApi: AnalyticsApi = retrofit.create(AnalyticsApi::class.java)
    private fun retrofit(): Retrofit = Retrofit.Builder().apply {
        baseUrl(ServerSetting.rewrite("https://www.news-site.example"))
        // Registered before Gson so String bodies, as in the sendJson calls, are sent unchanged
        // instead of being quoted as a JSON string.
        addConverterFactory(ScalarsConverterFactory.create())
        addConverterFactory(GsonConverterFactory.create(gson))
        client(okHttp.build())
    }.build()

    private fun retrofitStage(): Retrofit = Retrofit.Builder().apply {
        baseUrl(ServerSetting.rewrite("https://react-stage.news-site.example"))
        addConverterFactory(ScalarsConverterFactory.create())
        addConverterFactory(GsonConverterFactory.create(gson))
        client(okHttp.build())
    }.build()

}
