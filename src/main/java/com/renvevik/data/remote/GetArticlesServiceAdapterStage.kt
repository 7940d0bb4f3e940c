/*
 * Same client setup as GetArticlesServiceAdapter, but aimed at a different host, so both can exist
 * side by side with separate OkHttp clients and Json instances.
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

object GetArticlesServiceAdapterStage {

    private const val url = "https://cms-stg.news.example"

    private val okHttp = OkHttpClient.Builder()

    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        // Must match the main adapter's module, or contextual Article fields would fail to decode
        // on this host.
        serializersModule = SerializersModule { contextual(Article::class, LegacyArticleSerializer) }
    }

    private val contentType = "application/json".toMediaType()

    private fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(ServerSetting.rewrite(url))
        .addConverterFactory(json.asConverterFactory(contentType))
        .client(okHttp.build())
        .build()

    /**
     * Created when the object is initialized, which is when the rewritten URL is fixed.
     */
    val getArticlesApi: GetArticlesApi = retrofit().create(GetArticlesApi::class.java)
}
