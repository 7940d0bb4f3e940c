/*
 * Builds a single BreakingNewsApi client when the object is first used, decoding JSON with
 * kotlinx.serialization through the Json settings and media type below.
 */
package com.renvevik.data.remote

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object BreakingNewsServiceAdapter {

    private const val url = "https://www.news.example"

    private val okHttp = OkHttpClient.Builder()

    /**
     * Unknown response fields are skipped and loosely formatted JSON is accepted instead of
     * failing.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    private val contentType = "application/json".toMediaType()

    private fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(ServerSetting.rewrite(url))
        .addConverterFactory(json.asConverterFactory(contentType))
        .client(okHttp.build())
        .build()

    val breakingNewsApi: BreakingNewsApi = retrofit().create(BreakingNewsApi::class.java)
}
