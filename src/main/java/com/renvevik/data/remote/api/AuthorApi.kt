/*
 * Fetches author data in two ways: by id on a fixed path, or as a batch from a URL given at call
 * time.
 */
package com.renvevik.data.remote.api

import com.renvevik.data.remote.dto.AuthorInfoResponse
import com.renvevik.objects.AuthorConvert
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface AuthorApi {
    /**
     * With encoded = true, authorId is inserted as given, without percent-encoding. The caller
     * must pass a value that is already valid in a URL path.
     */
    @GET("json/cmlink/WRITER-{authorId}")
    @Headers("ismobileapp: true", "platform: app")
    suspend fun getAuthorInfo(
        @Path("authorId", encoded = true) authorId: String,
    ): Response<AuthorInfoResponse>

    @GET
    suspend fun getAuthorsConvertList(
        @Url url: String,
        @Query("contentIds") authorIds: String,
    ): Response<List<AuthorConvert>>
}
