/*
 * Fetches the app configuration. The leading slash resolves against the host root, so any path in
 * the base URL is dropped.
 */
package com.renvevik.data.remote.api

import com.renvevik.data.remote.dto.AppConfiguration
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface ConfigurationBsApi {
    @GET("/?_app=true")
    @Headers("ismobileapp: true", "platform: app")
    suspend fun getConfiguration(): Response<AppConfiguration>
}
