/*
 * Declares the analytics POST endpoints for impressions, actions, requests and push data, each
 * returning an empty Response so callers check only the status.
 */
package com.renvevik.data.remote

import com.renvevik.analytics.Event
import com.renvevik.data.model.PushInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Headers

interface AnalyticsApi {
    @POST("/api-gateway/v1/ds/impression")
    suspend fun sendImpression(@Body event: Event): Response<Unit>

    @POST("/api-gateway/v1/ds/action")
    suspend fun sendAction(@Body event: Event): Response<Unit>

    @POST("/api-gateway/v1/ds/request")
    suspend fun sendRequest(@Body event: Event): Response<Unit>

    /**
     * Takes an already serialized JSON string, and the header overrides the plain-text media type
     * the scalar converter would otherwise attach.
     */
    @Headers("Content-Type: application/json")
    @POST("/api-gateway/v1/ds/action")
    suspend fun sendJsonAction(@Body json: String): Response<Unit>


    @Headers("Content-Type: application/json")
    @POST("/api-gateway/v1/ds/impression")
    suspend fun sendJsonImpression(@Body json: String): Response<Unit>

    @POST("/api-gateway/v1/ds/pushData")
    suspend fun sendPushInfo(@Body pushInfo: PushInfo): Response<Unit>
}
