/*
 * Creates the GetArticlesApi client for the main host once, when the object is first used; its
 * Json instance adds a contextual serializer, so Article values marked contextual decode through
 * LegacyArticleSerializer.
 */
package com.renvevik.data.remote

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.renvevik.objects.Article
import com.renvevik.objects.LegacyArticleSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object GetArticlesServiceAdapter {

    private const val url = "https://www.news.example"

    private val okHttp = OkHttpClient.Builder()

    /**
     * Leniency and skipped unknown keys keep decoding from failing on extra or loosely formatted
     * fields.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        // Section lists' items are legacy articles (see ArticlesList).
        serializersModule = SerializersModule { contextual(Article::class, LegacyArticleSerializer) }
    }

    private val contentType = "application/json".toMediaType()

    /**
     * retrofit() runs only once, when getArticlesApi is initialized, so the OkHttp client is built
     * once.
     */
    private fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(ServerSetting.rewrite(url))
        .addConverterFactory(json.asConverterFactory(contentType))
        .client(okHttp.build())
        .build()

    val getArticlesApi: GetArticlesApi = retrofit().create(GetArticlesApi::class.java)
}
