package com.renvevik.data.remote

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The site's author pages (writer JSON and the authors' convert list). Properties are initialized
 * in declaration order, so authorApi stays after json and contentType.
 */
object AuthorServiceAdapter {
    private const val url = "https://www.news-site.example"

    private val okHttp = OkHttpClient.Builder()

    private val json: Json = Json { configureJson(this) }

    private val contentType = "application/json".toMediaType()

    private fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(ServerSetting.rewrite(url))
        .addConverterFactory(json.asConverterFactory(contentType))
        .client(okHttp.build())
        .build()

    val authorApi: AuthorApi = retrofit().create(AuthorApi::class.java)

    /**
     * Unknown keys are skipped and loosely formatted JSON is accepted.
     */
    fun configureJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
    }
}
