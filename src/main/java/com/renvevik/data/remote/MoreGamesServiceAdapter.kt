/*
 * Supplies the single MoreGamesApi instance, built once on first access from a logging OkHttp
 * client and a plain Gson converter.
 */
package com.renvevik.data.remote

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object MoreGamesServiceAdapter {

    private val okHttp = OkHttpClient.Builder().apply {
        // BASIC level logs only the request and response lines, without headers or bodies.
        addInterceptor(
            HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
        )
    }

    /**
     * A default Gson with no custom adapters maps the body onto MoreGamesResponse by field names.
     */
    private val gson = GsonBuilder().create()

    private fun retrofit() = Retrofit.Builder().run {
        baseUrl(ServerSetting.rewrite("https://www.newsportal.example"))
        converterFactories().add(GsonConverterFactory.create(gson))
        client(okHttp.build())
        build()
    }

    val moreGamesApi: MoreGamesApi = retrofit().create(MoreGamesApi::class.java)
}
