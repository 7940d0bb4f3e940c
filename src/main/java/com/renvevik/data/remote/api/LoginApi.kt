/*
 * Declares Retrofit suspend calls that each return Response, so a non-2xx reply arrives as a
 * Response whose isSuccessful is false rather than as an exception, while network failures still
 * throw. Every path starts with "/", so it resolves against the host root of the base URL and
 * drops any path the base URL carries. The three ms-dacademy calls share one response type.
 */
package com.renvevik.data.remote.api

import com.renvevik.data.model.DAcademyCouponResponse
import com.renvevik.data.model.DAcademySaveRequest
import com.renvevik.data.model.DAcademyUpdateRequest
import com.renvevik.data.model.ExtendedLoginRequest
import com.renvevik.data.model.ExtendedLoginResponse
import com.renvevik.data.model.LoginWMobileRequest
import com.renvevik.data.model.LoginWithSmsOtpRequest
import com.renvevik.data.model.LoginWithSmsOtpResponse
import com.renvevik.data.model.PhoneConfirmationRequest
import com.renvevik.data.model.PhoneConfirmationResponse
import com.renvevik.data.model.RegisterUserRequest
import com.renvevik.data.model.RegisterUserResponse
import com.renvevik.data.model.ResetPasswordRequest
import com.renvevik.data.model.ResetPasswordResponse
import com.renvevik.data.model.UpdateUserDataRequest
import com.renvevik.data.model.UpdateUserDataResponse
import com.renvevik.data.model.UserDataWrapper
import com.renvevik.data.model.UserInfoGraphqlRequest
import com.renvevik.data.model.UserInfoRequest
import com.renvevik.data.remote.dto.Login
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The account calls of AccountRepository on the portal's api-gateway: sign-in (password, mobile,
 * SMS code), registration, user info, phone confirmation, password reset, user data and the
 * D-Academy offer.
 */
interface LoginApi {
    /**
     * Retrofit URL-encodes the email into the email query parameter, so an address with + or @
     * arrives intact.
     */
    @GET("/api-gateway/v1/ms-dacademy/checkCoupon")
    suspend fun checkCoupon(@Query("email") email: String): Response<DAcademyCouponResponse>

    @POST("/api-gateway/v1/ms-dacademy/saveUser")
    suspend fun saveDAcademyUser(@Body request: DAcademySaveRequest): Response<DAcademyCouponResponse>

    @POST("/api-gateway/v1/ms-dacademy/updateUser")
    suspend fun updateDAcademyUser(@Body request: DAcademyUpdateRequest): Response<DAcademyCouponResponse>

    /**
     * Answers with the Login type of the dto package, not a type of data.model like the other
     * calls.
     */
    @POST("/api-gateway/v1/ms-sso/getUserInfo")
    suspend fun getUserInfo(@Body request: UserInfoRequest): Response<Login>

    /**
     * The literal query key after ? stays part of the request URL as written.
     */
    @POST("/api-gateway/v1/user-info/graphql?getUserByMail")
    suspend fun getUserByEmail(@Body request: UserInfoGraphqlRequest): Response<UserDataWrapper>

    /**
     * Both password and mobile sign-in return ExtendedLoginResponse, so callers can read either
     * result the same way.
     */
    @POST("/api-gateway/v1/ms-sso/extendedLogin")
    suspend fun login(@Body request: ExtendedLoginRequest): Response<ExtendedLoginResponse>

    @POST("/api-gateway/v1/ms-sso/loginWMobile")
    suspend fun loginWithSms(@Body request: LoginWMobileRequest): Response<ExtendedLoginResponse>

    @POST("/api-gateway/v1/ms-otp/generateByMail")
    suspend fun loginWithSmsRequestOtp(@Body request: LoginWithSmsOtpRequest): Response<LoginWithSmsOtpResponse>

    @POST("/api-gateway/v1/ms-sso/register")
    suspend fun registerUser(@Body request: RegisterUserRequest): Response<RegisterUserResponse>

    /**
     * Posted under htz-function, the only call here on that service.
     */
    @POST("/api-gateway/v1/htz-function/sendEmailForConfirmation")
    suspend fun phoneConfirmation(@Body request: PhoneConfirmationRequest): Response<PhoneConfirmationResponse>

    @POST("/api-gateway/v1/ms-sso/resetPassword")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): Response<ResetPasswordResponse>

    @POST("/api-gateway/v1/ms-sso/updateUserData")
    suspend fun updateUserData(@Body request: UpdateUserDataRequest): Response<UpdateUserDataResponse>
}
