/*
 * Fetches an author by id through two path styles, and a list of author conversions from a URL the
 * caller supplies.
 */
package com.renvevik.data.remote

import com.renvevik.objects.Author
import com.renvevik.objects.AuthorConvert
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface AuthorApi {
    /**
     * A null link leaves out the link query parameter.
     */
    @GET("/json/cmlink/WRITER-{authorId}?author")
    suspend fun getAuthorNew(@Path("authorId") authorId: String,  @Query(value = "link") link: String?): Response<Author>

    @GET("/ty-writer/{authorId}?_app=true")
    suspend fun getAuthorNewBs(@Path("authorId") authorId: String,): Response<Author>

    /**
     * The full url given here replaces the base URL.
     */
    @GET
    suspend fun getAuthorsConvertList(@Url url: String, @Query(value = "contentIds") contentIds: String): Response<List<AuthorConvert>>
}
