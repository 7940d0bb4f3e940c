/*
 * Retrofit GET call whose URL and headers come from the caller; returning Response lets callers
 * check status before reading the body.
 */
package com.renvevik.data.remote

import com.renvevik.objects.MainPageData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface MainPageDataApi {
    @GET
    suspend fun getMainPageData(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
    ): Response<MainPageData>
}
