/*
 * Declares the account endpoints as Retrofit suspend calls: user lookup by email, SMS request and
 * SMS login, password login, registration, phone confirmation, password reset, subscription status
 * and account deletion. Each call returns Response<T>, so a non-2xx status comes back as an
 * unsuccessful Response, not as an exception. Paths are relative and resolve against the base URL
 * of the Retrofit instance that builds this interface.
 */
package com.renvevik.data.remote.api

import com.renvevik.data.remote.dto.DeleteAccountResponse
import com.renvevik.data.remote.dto.LoginRequest
import com.renvevik.data.remote.dto.LoginResponse
import com.renvevik.data.remote.dto.PhoneConfirmationRequest
import com.renvevik.data.remote.dto.PhoneConfirmationResponse
import com.renvevik.data.remote.dto.RegistrationRequest
import com.renvevik.data.remote.dto.RegistrationResponse
import com.renvevik.data.remote.dto.ResetPasswordRequest
import com.renvevik.data.remote.dto.SmsLoginRequest
import com.renvevik.data.remote.dto.SmsRequest
import com.renvevik.data.remote.dto.SmsResponse
import com.renvevik.data.remote.dto.SubscriptionStatusRequest
import com.renvevik.data.remote.dto.SubscriptionStatusResponse
import com.renvevik.data.remote.dto.UserDataWrapper
import com.renvevik.data.remote.dto.UserInfoRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountApi {
    /**
     * The fixed query part after the question mark is part of the relative URL, so it is sent with
     * every lookup. The body carries the actual request.
     */
    @POST("user-info/graphql?getUserByMail")
    suspend fun getUserByEmail(
        @Body query: UserInfoRequest,
    ): Response<UserDataWrapper>

    @POST("ms-sso/loginWMobile")
    suspend fun loginBySms(
        @Body request: SmsLoginRequest,
    ): Response<LoginResponse>

    @POST("ms-otp/generateByMail")
    suspend fun requestSms(
        @Body request: SmsRequest,
    ): Response<SmsResponse>

    /**
     * The body is declared nullable here, unlike AccountStageApi.register, which takes a non-null
     * request.
     */
    @POST("ms-sso/register")
    suspend fun register(
        @Body registrationRequest: RegistrationRequest?,
    ): Response<RegistrationResponse>

    @POST("htz-function/sendEmailForConfirmation")
    suspend fun confirmPhone(
        @Body request: PhoneConfirmationRequest,
    ): Response<PhoneConfirmationResponse>

    @POST("ms-sso/extendedLogin")
    suspend fun loginByPassword(
        @Body request: LoginRequest,
    ): Response<LoginResponse>

    /**
     * The response body is typed Unit, so callers learn the outcome from the status code alone.
     */
    @POST("ms-sso/resetPassword")
    suspend fun resetPassword(
        @Body request: ResetPasswordRequest,
    ): Response<Unit>

    @POST("ms-sso/getUserInfo")
    suspend fun getSubscriptionStatus(
        @Body request: SubscriptionStatusRequest,
    ): Response<SubscriptionStatusResponse>

    /**
     * The deletion request is a GET whose fields all travel as URL-encoded query parameters. The
     * caller supplies only userType, fullName, email, ssoId, requestDescription and the headers. A
     * call with just those still sends site, sent, productId, reasonId and subReasonId with their
     * default values.
     */
    @GET("customer-service/addInternetCall/")
    suspend fun deleteAccount(
        @Query("site") site: String = "85",
        @Query("userType") userType: String,
        @Query("sent") sent: String = "true",
        @Query("productId") productId: String = "239",
        @Query("fullname") fullName: String,
        @Query("email") email: String,
        @Query("ssoid") ssoId: String,
        @Query("reasonId") reasonId: String = "17",
        @Query("subReasonId") subReasonId: String = "149",
        @Query("requestDescription") requestDescription: String,
        @HeaderMap headers: Map<String, String>,
    ): Response<DeleteAccountResponse>
}
