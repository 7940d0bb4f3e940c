/*
 * Declares the article endpoints; every call takes its own URL through @Url, and results come
 * wrapped in Response, so HTTP error codes reach the caller instead of throwing.
 */
package com.renvevik.data.remote

import com.renvevik.data.model.AbTestArticlesRequestBody
import com.renvevik.data.model.PersonalArticlesExcludedRequestBody
import com.renvevik.objects.ImageMetadata
import com.renvevik.objects.MainPageData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface GetArticlesApi {

    @GET
    @Headers("ismobileapp: true", "platform: app")
    suspend fun getMainPageData(@Url url: String): Response<MainPageData>

    @GET
    suspend fun getImageMetadata(@Url url: String?): Response<ImageMetadata>

    @GET
    suspend fun getArticlesLists(@Url url: String, @HeaderMap headers: Map<String, String>): Response<SectionData>

    @GET
    suspend fun getPersonalArticlesList(@Url url: String, @HeaderMap headers: Map<String, String>): Response<PersonalResponseContainer>

    /**
     * Both POST variants serialize the request body with the adapter's converter and share the
     * personal response type.
     */
    @POST
    suspend fun getPersonalArticlesListWithExclude(@Url url: String, @Body body: PersonalArticlesExcludedRequestBody, @HeaderMap headers: Map<String, String>): Response<PersonalResponseContainer>

    @POST
    suspend fun getPersonalAbListWithExclude(@Url url: String, @Body body: AbTestArticlesRequestBody, @HeaderMap headers: Map<String, String>): Response<PersonalResponseContainer>
}
