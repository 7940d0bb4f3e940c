/*
 * Loads a breaking news list from a full URL that the caller supplies in place of the base URL.
 */
package com.renvevik.data.remote

import com.renvevik.objects.BreakingNewsList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface BreakingNewsApi {
    @GET
    suspend fun getBreakingNewsList(@Url url: String): Response<BreakingNewsList>
}
