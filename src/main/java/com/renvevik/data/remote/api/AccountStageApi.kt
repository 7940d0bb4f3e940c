/*
 * Declares the same account endpoints, with the same relative paths, as AccountApi. Which server a
 * call reaches depends only on the base URL of the Retrofit instance that creates this interface.
 * Callers pick one interface or the other and then use identical method names.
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

interface AccountStageApi {
    @POST("user-info/graphql?getUserByMail")
    suspend fun getUserByEmail(@Body query: UserInfoRequest): Response<UserDataWrapper>

    /**
     * Both login calls, this one and loginByPassword, return LoginResponse, so the caller can
     * handle either result the same way.
     */
    @POST("ms-sso/loginWMobile")
    suspend fun loginBySms(@Body request: SmsLoginRequest): Response<LoginResponse>

    @POST("ms-otp/generateByMail")
    suspend fun requestSms(@Body request: SmsRequest): Response<SmsResponse>

    /**
     * Here the registration body must not be null, unlike AccountApi.register.
     */
    @POST("ms-sso/register")
    suspend fun register(@Body registrationRequest: RegistrationRequest): Response<RegistrationResponse>

    @POST("htz-function/sendEmailForConfirmation")
    suspend fun confirmPhone(@Body request: PhoneConfirmationRequest): Response<PhoneConfirmationResponse>

    @POST("ms-sso/extendedLogin")
    suspend fun loginByPassword(@Body request: LoginRequest): Response<LoginResponse>

    /**
     * Only the status code reports whether the reset was accepted.
     */
    @POST("ms-sso/resetPassword")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): Response<Unit>

    @POST("ms-sso/getUserInfo")
    suspend fun getSubscriptionStatus(@Body request: SubscriptionStatusRequest): Response<SubscriptionStatusResponse>

    /**
     * The fixed defaults are copied from AccountApi.deleteAccount rather than shared. Both lists
     * must be edited together, or the two servers will receive different deletion requests.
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
