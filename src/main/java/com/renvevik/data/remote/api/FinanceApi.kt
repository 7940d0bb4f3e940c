package com.renvevik.data.remote.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Body

/**
 * The finance GraphQL service. The body is a GraphQL request built by the caller, and the
 * response is read as raw JSON.
 */
interface FinanceApi {
    @Headers("Content-Type: application/json")
    @POST("graphql")
    suspend fun getFinanceObjects(@Body body: RequestBody): Response<ResponseBody>
}
