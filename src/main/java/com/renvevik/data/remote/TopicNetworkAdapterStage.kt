package com.renvevik.data.remote

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The topic service of the stage site (follow interests and authors, live-blog updates, top news). Its
 * paths start with "/", so they resolve against the host root.
 */
object TopicNetworkAdapterStage {
    private const val url = "https://react-stage.news-site.example"

    private val okHttp = OkHttpClient.Builder()

    private fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(ServerSetting.rewrite(url))
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttp.build())
        .build()

    val topicApi: TopicApi = retrofit().create(TopicApi::class.java)
}
