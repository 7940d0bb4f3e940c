/*
 * Retrofit interface whose two suspend POST calls send a JSON body to paths resolved against the
 * base URL, returning either full search results or autocomplete suggestions.
 */
package com.renvevik.data.remote.api

import com.renvevik.data.remote.dto.ACSearchRequest
import com.renvevik.data.remote.dto.SearchRequest
import com.renvevik.data.remote.dto.SearchResultsACNew
import com.renvevik.data.remote.dto.SearchResultsNew
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SearchApi {

    /**
     * Both calls return the raw Response, so callers must check the status and the possibly null
     * body themselves.
     */
    @Headers("Content-Type: application/json")
    @POST("s/")
    suspend fun search(@Body searchRequest: SearchRequest): Response<SearchResultsNew>

    @Headers("Content-Type: application/json")
    @POST("c/")
    suspend fun searchAutoComplete(@Body searchRequest: ACSearchRequest): Response<SearchResultsACNew>

}
