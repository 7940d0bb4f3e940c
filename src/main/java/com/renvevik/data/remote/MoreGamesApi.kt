/*
 * Retrofit GET call for MoreGamesResponse; the caller supplies the full URL and headers and gets
 * the raw Response for status checks.
 */
package com.renvevik.data.remote

import com.renvevik.data.model.MoreGamesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface MoreGamesApi {

    @GET
    suspend fun getMoreGames(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
    ): Response<MoreGamesResponse>
}
