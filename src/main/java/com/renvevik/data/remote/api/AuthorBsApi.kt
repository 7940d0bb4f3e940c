/*
 * Fetches one author's info in another path shape, returning the same AuthorInfoResponse type as
 * AuthorApi.
 */
package com.renvevik.data.remote.api

import com.renvevik.data.remote.dto.AuthorInfoResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface AuthorBsApi {
    /**
     * The _app=true query is part of the path template, so every call carries it.
     */
    @GET("ty-writer/{authorId}?_app=true")
    @Headers("ismobileapp: true", "platform: app")
    suspend fun getAuthorInfo(
        @Path("authorId", encoded = true) authorId: String,
    ): Response<AuthorInfoResponse>
}
