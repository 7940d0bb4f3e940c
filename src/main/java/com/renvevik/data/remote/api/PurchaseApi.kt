package com.renvevik.data.remote.api

import com.renvevik.data.model.AppSubscriptionRequest
import com.renvevik.data.model.AppSubscriptionResponse
import com.renvevik.data.remote.dto.AppSubscriptionInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PurchaseApi {
    /**
     * Same path as PurchaseStageApi, but the result is declared nullable.
     */
    @POST("appSubscription")
    suspend fun linkAppSubscription(@Body subscriptionInfo: AppSubscriptionInfo): Response<Unit>

    /**
     * Registers a store purchase with the account: the purchase repository posts the request
     * built by PurchaseSubmitter here.
     */
    @POST("appSubscription")
    suspend fun appSubscription(@Body appSubscriptionRequest: AppSubscriptionRequest): Response<AppSubscriptionResponse>
}
