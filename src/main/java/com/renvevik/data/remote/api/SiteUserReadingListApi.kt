package com.renvevik.data.remote.api

import com.renvevik.data.model.SiteUserReadingListArticleIdResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

/**
 * The site-user service's reading list: the ids of the articles the user saved. The caller gives
 * the path with its action and the Cookie header.
 */
interface SiteUserReadingListApi {
    @GET
    suspend fun getReadingListIds(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Response<SiteUserReadingListArticleIdResponse>
}
