/*
 * Builds the FinanceApi client once, when the object is first used, parsing JSON with Gson instead
 * of kotlinx.serialization.
 */
package com.renvevik.data.remote

import com.renvevik.data.remote.api.FinanceApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object FinanceServiceAdapter {

    private const val baseUrl = "https://graphql.news.example/"

    private val okHttp = OkHttpClient.Builder()

    /**
     * The base URL goes through ServerSetting.rewrite before Retrofit parses it.
     */
    private fun retrofit() = Retrofit.Builder()
        .baseUrl(ServerSetting.rewrite(baseUrl))
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttp.build())
        .build()

    val financeApi: FinanceApi = retrofit().create(FinanceApi::class.java)
}
