/*
 * Declares Retrofit suspend calls for following interests and authors, counting live blog updates
 * and fetching top news; paths start with a slash, so they resolve from the host root.
 */
package com.renvevik.data.remote

import com.renvevik.data.model.InterestActionResponse
import com.renvevik.data.model.LiveBlogCountResponse
import com.renvevik.objects.TopNewsWrapperElement
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface TopicApi {
    /**
     * Shares its endpoint with sendAuthorAction; only the query key for the id differs, and action
     * is passed through unchanged.
     */
    @GET("/srv/siteUser")
    suspend fun sendInterestAction(
        @Query("action") action: String,
        @Query("interestId") interestId: String,
        @HeaderMap headers: Map<String, String>
    ): Response<InterestActionResponse>

    @GET("/srv/siteUser")
    suspend fun sendAuthorAction(
        @Query("action") action: String,
        @Query("authorId") authorId: String,
        @HeaderMap headers: Map<String, String>
    ): Response<InterestActionResponse>

    @GET("/srv/personalization/new-updates")
    suspend fun getLiveBlogUpdates(
        @Query("articleId") articleId: String,
        @HeaderMap headers: Map<String, String>
    ): Response<LiveBlogCountResponse>

    /**
     * Takes no headers or parameters, unlike the other calls here.
     */
    @GET("/srv/topNews")
    suspend fun getTopNewsElementBs(): Response<TopNewsWrapperElement>
}
