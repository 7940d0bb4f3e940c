/*
 * Builds a single ReadingListApi once, when the object is first used. The Retrofit instance uses a
 * lenient kotlinx JSON converter, a base URL passed through ServerSetting.rewrite, and an OkHttp
 * client.
 */
package com.renvevik.data.remote

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object ReadingListServiceAdapter {

    private val okHttp: OkHttpClient.Builder = OkHttpClient.Builder()
    private val json = Json {
        // Unknown keys are skipped, so reply fields the data classes lack do not fail decoding.
        ignoreUnknownKeys = true
        isLenient = true
    }

    private val contentType = "application/json".toMediaType()

    private fun retrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ServerSetting.rewrite("https://www.news.example"))
            .addConverterFactory(json.asConverterFactory(contentType))
            .client(okHttp.build())
            .build()
    }

    val readingListApi: ReadingListApi = retrofit().create(ReadingListApi::class.java)
}
