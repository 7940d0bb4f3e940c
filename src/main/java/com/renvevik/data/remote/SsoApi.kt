/*
 * Declares the sign-on endpoints as Retrofit suspend calls; each returns a Response, so HTTP
 * errors come back as unsuccessful responses rather than exceptions, and callers must check the
 * status and body. Paths start with a slash, so Retrofit resolves them from the host root of the
 * base URL. Most calls post a JSON body, while account deletion sends everything as query
 * parameters.
 */
package com.renvevik.data.remote

import com.renvevik.data.model.DeleteAccountResponse
import com.renvevik.data.model.GetPairedReceiptRequest
import com.renvevik.data.model.GetTicketRequest
import com.renvevik.data.model.LoginRequest
import com.renvevik.data.model.PairedReceiptResponse
import com.renvevik.data.model.RegisterRequest
import com.renvevik.data.model.UserInfoRequest
import com.renvevik.data.remote.dto.RemoteResponse
import com.renvevik.data.remote.dto.ResetPasswordRequest
import com.renvevik.data.remote.dto.UserInfoQueryRequest
import com.renvevik.objects.Login
import com.renvevik.objects.TicketResponse
import com.renvevik.objects.UserInfoResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface SsoApi {
    @Headers("Content-Type: application/json")
    @POST("/api-gateway/v1/ms-sso/register/")
    suspend fun registerUser(@Body request: RegisterRequest): Response<Login>

    @Headers("Content-Type: application/json")
    @POST("/api-gateway/v1/ms-sso/getUserInfo/")
    suspend fun getUserInfo(@Body request: UserInfoRequest): Response<Login>

    @Headers("Content-Type: application/json")
    @POST("/api-gateway/v1/ms-sso/getTicket/")
    suspend fun getTicket(@Body request: GetTicketRequest): Response<TicketResponse>

    /**
     * Unlike the calls above, sets no explicit Content-Type header, and the fixed query after the
     * question mark goes out on every call.
     */
    @POST("/api-gateway/v1/user-info/graphql?getUserByMail")
    suspend fun getUserByEmail(@Body request: UserInfoQueryRequest): Response<UserInfoResponse>

    @POST("/api-gateway/v1/ms-sso/resetPassword")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): Response<RemoteResponse>

    /**
     * Uses GET with every field as a query parameter; site, sent, productId, reasonId and
     * subReasonId fall back to fixed defaults unless the caller passes others, and headers come
     * from the caller's map.
     */
    @GET("/api-gateway/v1/customer-service/addInternetCall/")
    suspend fun deleteAccount(
        @Query("site") site: String = "85",
        @Query("userType") userType: String,
        @Query("sent") sent: String = "true",
        @Query("productId") productId: String = "239",
        @Query("fullname") fullname: String,
        @Query("email") email: String,
        @Query("ssoid") ssoid: String,
        @Query("reasonId") reasonId: String = "17",
        @Query("subReasonId") subReasonId: String = "149",
        @Query("requestDescription") requestDescription: String,
        @HeaderMap headers: Map<String, String>
    ): Response<DeleteAccountResponse>

    @Headers("Content-Type: application/json")
    @POST("/api-gateway/v1/ms-sso/isPairedReceipt/")
    suspend fun isPairedReceipt(@Body request: GetPairedReceiptRequest): Response<PairedReceiptResponse>

    /**
     * Returns Login like registration and user info, so all three go through the Login
     * deserializer in the shared Gson.
     */
    @Headers("Content-Type: application/json")
    @POST("/api-gateway/v1/ms-sso/extendedLogin/")
    suspend fun getLogin(@Body request: LoginRequest): Response<Login>
}
