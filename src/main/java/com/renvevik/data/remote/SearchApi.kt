/*
 * Retrofit suspend endpoints that POST JSON bodies: full searches go to path s/ and autocomplete
 * to c/, both resolved against the Retrofit instance's base URL.
 */
package com.renvevik.data.remote

import com.renvevik.data.model.ACSearchRequest
import com.renvevik.data.model.SearchFoodRequest
import com.renvevik.data.model.SearchRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SearchApi {
    /**
     * Returning Response means non-2xx replies come back with their status code rather than being
     * thrown, so callers must check isSuccessful.
     */
    @Headers("Content-Type: application/json")
    @POST("s/")
    suspend fun search(@Body request: SearchRequest): Response<SearchResultsNew>

    @Headers("Content-Type: application/json")
    @POST("c/")
    suspend fun searchAutoComplete(@Body request: ACSearchRequest): Response<SearchResultsACNew>

    /**
     * Same path, request type and result type as searchAutoComplete; only the method name differs.
     */
    @Headers("Content-Type: application/json")
    @POST("c/")
    suspend fun searchAutoCompleteFood(@Body request: ACSearchRequest): Response<SearchResultsACNew>

    @Headers("Content-Type: application/json")
    @POST("s/")
    suspend fun searchFood(@Body request: SearchFoodRequest): Response<SearchResultsNew>
}
