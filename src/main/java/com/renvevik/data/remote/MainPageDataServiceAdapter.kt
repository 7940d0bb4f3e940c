/*
 * Builds the single MainPageDataApi instance: a Retrofit client whose Gson converter uses the
 * custom MainPageData deserializer, created once when the object is first accessed.
 */
package com.renvevik.data.remote

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.renvevik.objects.MainPageData
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object MainPageDataServiceAdapter {
  private val okHttp = OkHttpClient
    .Builder()
  val gson: Gson = GsonBuilder()
    .registerTypeAdapter(MainPageData::class.java, MainPageData.MainPageDataDeserializer)
    .create()

  private fun retrofit() = Retrofit.Builder().run {
    baseUrl(ServerSetting.rewrite("https://www.newsportal.example"))
    // Registering the shared gson rather than a default one keeps MainPageData bodies going
    // through the custom deserializer.
    converterFactories().add(GsonConverterFactory.create(gson))
    client(okHttp.build())
    build()
  }
  val mainPageDataApi: MainPageDataApi = retrofit().create(MainPageDataApi::class.java)
}
