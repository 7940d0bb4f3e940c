package com.renvevik.data.remote.api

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
}
