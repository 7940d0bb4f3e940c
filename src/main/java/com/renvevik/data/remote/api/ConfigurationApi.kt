/*
 * Fetches the app configuration from the relative mobileApp path, sending the two fixed app
 * headers on every request.
 */
package com.renvevik.data.remote.api

import com.renvevik.data.remote.dto.AppConfiguration
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface ConfigurationApi {
    @GET("mobileApp")
    @Headers("ismobileapp: true", "platform: app")
    suspend fun getConfiguration(): Response<AppConfiguration>
}
