/*
 * Posts analytics events to three endpoints: request, impression and action. The Event overloads
 * leave serialization to the Retrofit converter. The Json variants send text the caller has
 * already built.
 */
package com.renvevik.data.remote.api

import com.renvevik.data.remote.dto.Event
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AnalyticsApi {
    @POST("ds/request")
    suspend fun sendRequest(@Body event: Event): Response<Unit>

    @POST("ds/impression")
    suspend fun sendImpression(@Body event: Event): Response<Unit>

    @POST("ds/action")
    suspend fun sendAction(@Body event: Event): Response<Unit>

    /**
     * The header marks the caller's ready-made string as JSON for the impression and action
     * endpoints.
     */
    @Headers("Content-Type: application/json")
    @POST("ds/impression")
    suspend fun sendJsonImpression(@Body json: String): Response<Unit>

    @Headers("Content-Type: application/json")
    @POST("ds/action")
    suspend fun sendJsonAction(@Body json: String): Response<Unit>
}
