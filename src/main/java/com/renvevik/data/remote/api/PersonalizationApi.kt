/*
 * Declares personalization calls: filtering articles, checking and generating gift tokens,
 * reporting viewed articles and registering for a newsletter. Every call is a GET that takes a
 * per-call header map, so the caller supplies the request headers each time.
 */
package com.renvevik.data.remote.api

import com.google.gson.JsonObject
import com.renvevik.data.model.NewsletterRegisterResponse
import com.renvevik.data.remote.dto.GiftResponse
import com.renvevik.objects.BingeReadArticles
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface PersonalizationApi {

    /**
     * This path has no leading slash, so it is appended to the base URL's path. The gift paths
     * start with a slash and resolve from the host root instead.
     */
    @GET("personalization/filter-out-unread-articles")
    suspend fun filterOutUnreadArticles(
        @Query("articleIds") articleIds: String?,
        @HeaderMap headers: Map<String, String>,
    ): Response<BingeReadArticles>

    /**
     * A query argument passed as null is left out of the URL by Retrofit, so a call with no
     * deviceId sends only token and articleId.
     */
    @GET("/personalization/gifts/check-token")
    suspend fun checkGiftToken(
        @Query("token") token: String?,
        @Query("articleId") articleId: String?,
        @Query("deviceId") deviceId: String?,
        @HeaderMap headers: Map<String, String>,
    ): Response<GiftResponse>

    /**
     * Returns the same GiftResponse type as checkGiftToken, so one handler can read the result of
     * either call.
     */
    @GET("/personalization/gifts/generate-token")
    suspend fun giftGenerateToken(
        @Query("articleId") articleId: String?,
        @HeaderMap headers: Map<String, String>,
    ): Response<GiftResponse>

    /**
     * Reports the comma-separated ids of articles the user has viewed, for the For Me feed.
     */
    @GET("personalization/viewed-articles")
    suspend fun sendViewedArticlesForMe(
        @Query("articleIds") articleIds: String,
        @HeaderMap headers: Map<String, String>,
    ): Response<JsonObject>

    /**
     * Registers the signed-in user (identified by the cookie headers) to the newsletter.
     */
    @GET("personalization/newsletter-register")
    suspend fun sendNewsletterRegister(
        @Query("newsletter") newsletter: String? = null,
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ): Response<NewsletterRegisterResponse>
}
