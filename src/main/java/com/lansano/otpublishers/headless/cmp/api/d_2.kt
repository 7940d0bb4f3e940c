/*
 * Retrofit service with four calls that take a full URL and send JSON. b and c are GETs, while d
 * and e POST a nullable string body. Each returns the raw response body as a String call.
 */
package com.lansano.otpublishers.headless.cmp.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface d_2 {

    @Headers("Content-Type: application/json")
    @GET
    fun b(
        @Url fetchDataUrl: String
    ) : Call<String>

    @Headers("Content-Type: application/json")
    @POST
    fun d(
        @Url preferenceCenterDataUrl: String, @Body postConsentApiData: String?
    ) : Call<String>

    @Headers("Content-Type: application/json")
    @GET
    fun c(
        @Url getConsentDataURL: String
    ) : Call<String>

    @Headers("Content-Type: application/json")
    @POST
    fun e(
        @Url url: String, @Body postConsentStatusApiData: String?
    ) : Call<String>
}
