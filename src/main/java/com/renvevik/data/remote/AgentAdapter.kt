/*
 * Exposes a Retrofit VerifyAgentApi that is built once, when the object is first used. It is
 * backed by an OkHttp client that logs full request and response bodies and by a lenient
 * kotlinx.serialization converter. The base URL passes through ServerSetting.rewrite before use.
 */
package com.renvevik.data.remote

import com.renvevik.data.remote.api.VerifyAgentApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object AgentAdapter {
    private const val BASE_URL = "https://info.agent-portal.example"
    private val okHttp = OkHttpClient.Builder().apply { addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })}
    private val json: Json = Json { configureJson() }
    private val contentType = "application/json".toMediaType()
    /**
     * Declared after okHttp, json and contentType because object properties initialize top to
     * bottom, so moving it above them would make retrofit() read unset fields.
     */
    val verifyApi: VerifyAgentApi = retrofit().create(VerifyAgentApi::class.java)
    private fun retrofit(): Retrofit = Retrofit.Builder().apply {
        baseUrl(ServerSetting.rewrite(BASE_URL))
        // kotlinx.serialization converter factory for the given Json and content type
        addConverterFactory(json.asConverterFactory(contentType))
        client(okHttp.build())
    }.build()

    /**
     * Skips unknown keys, accepts relaxed JSON syntax, and coerces null or unknown enum values
     * into property defaults.
     */
    private fun JsonBuilder.configureJson() {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }
}
