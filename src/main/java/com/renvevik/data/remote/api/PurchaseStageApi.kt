/*
 * Declares two POSTs to the same relative appSubscription path that differ only in body and
 * response type. The base URL of the Retrofit instance decides which server they reach.
 */
package com.renvevik.data.remote.api

import com.renvevik.data.model.AppSubscriptionRequest
import com.renvevik.data.model.AppSubscriptionResponse
import com.renvevik.data.remote.dto.AppSubscriptionInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PurchaseStageApi {
    /**
     * Sends AppSubscriptionInfo and returns no body, so success is judged by the status code
     * alone.
     */
    @POST("appSubscription")
    suspend fun linkAppSubscription(@Body subscriptionInfo: AppSubscriptionInfo): Response<Unit>

    /** The stage twin of PurchaseApi.appSubscription (same path). */
    @POST("appSubscription")
    suspend fun appSubscription(@Body appSubscriptionRequest: AppSubscriptionRequest): Response<AppSubscriptionResponse>
}
