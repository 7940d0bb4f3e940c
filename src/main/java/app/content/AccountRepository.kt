/*
 * Turns account operations (coupon check, sign-up, the login variants, phone confirmation,
 * password reset, profile updates, lookup by email, deletion) into suspend calls that each make
 * one request and wrap the outcome in a Result. Every method follows the same steps: pick an API
 * instance, call it, and map a successful response to its body and anything else to a failure.
 * Only the two login methods go further. Before returning, they write shared state that other
 * screens read: the event fields on HtzAppUtils and the "dAcademyAccess" and "hasPhoneNumber"
 * flags in UserPreferences.
 */
package app.content

import android.util.Log
import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.DAcademySaveRequest
import com.renvevik.data.model.DAcademyUpdateRequest
import com.renvevik.data.model.ExtendedLoginRequest
import com.renvevik.data.model.ExtendedLoginResponse
import com.renvevik.data.model.LoginWMobileRequest
import com.renvevik.data.model.LoginWithSmsOtpRequest
import com.renvevik.data.model.PhoneConfirmationRequest
import com.renvevik.data.model.RegisterUserRequest
import com.renvevik.data.model.ResetPasswordRequest
import com.renvevik.data.model.SpecialOffer
import com.renvevik.data.model.UpdateUserDataRequest
import com.renvevik.data.model.UserDataWrapper
import com.renvevik.data.model.UserInfoGraphqlRequest
import com.renvevik.data.model.UserInfoRequest
import com.renvevik.data.model.Variables
import com.renvevik.data.remote.SsoServiceAdapter
import com.renvevik.data.remote.api.LoginApi
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.Utils

/**
 * Every call picks the stage or production API by reading Utils.isStageMode() at call
 * time, so switching the mode affects the next request. Methods return a Result and do not rethrow
 * an Exception; callers check isSuccess rather than catching.
 */
class AccountRepository(
    @JvmField val loginApi: LoginApi,
    @JvmField val loginApiStage: LoginApi,
) {

    /**
     * A successful response can still carry a null body, so callers get Result.success(null) and
     * must null-check the value. The failure message embeds the response's string form for
     * debugging.
     */
    suspend fun checkCoupon(email: String) = try {
        val response = if (Utils.isStageMode()) loginApiStage.checkCoupon(email) else loginApi.checkCoupon(email)
        if (response.isSuccessful) {
            Log.d("ub.T", "checkCoupon(): Success " + response)
            Result.success(response.body())
        } else {
            Log.e("ub.T", "checkCoupon(): An error occurred -> " + response)
            Result.failure(Exception("error: " + response))
        }

    } catch (exception: Exception) {
        // The caught exception is not attached as a cause, so a network error and a parse error
        // both reach the caller only as the message "error".
        Result.failure(Exception("error"))
    }

    suspend fun saveDAcademyUser(request: DAcademySaveRequest) = try {
        val response = if (Utils.isStageMode()) loginApiStage.saveDAcademyUser(request) else loginApi.saveDAcademyUser(request)
        if (response.isSuccessful) {
            Log.d("ub.T", "saveDAcademyUser(): Success " + response)
            Result.success(response.body())
        } else {
            Log.e("ub.T", "saveDAcademyUser(): An error occurred -> " + response)
            Result.failure(Exception("error: " + response))
        }

    } catch (exception: Exception) {
        Result.failure(Exception("error"))
    }

    suspend fun updateDAcademyUser(request: DAcademyUpdateRequest) = try {
        val response = if (Utils.isStageMode()) loginApiStage.updateDAcademyUser(request) else loginApi.updateDAcademyUser(request)
        if (response.isSuccessful) {
            Log.d("ub.T", "updateDAcademyUser(): Success " + response)
            Result.success(response.body())
        } else {
            Log.e("ub.T", "updateDAcademyUser(): An error occurred -> " + response)
            Result.failure(Exception("error: " + response))
        }

    } catch (exception: Exception) {
        Result.failure(Exception("error"))
    }

    /**
     * Unlike the other methods, this one ignores stage mode and always calls the single ssoApi
     * from SsoServiceAdapter, passing the request's fields as separate named arguments.
     */
    suspend fun deleteAccount(request: DeleteAccountObject) = try {
        val response = SsoServiceAdapter.ssoApi.deleteAccount(
            userType = request.userType,
            fullname = request.fullName,
            email = request.email,
            ssoid = request.ssoId,
            requestDescription = request.requestDescription,
            headers = request.headers
        )
        if (response.isSuccessful) {
            Log.d("ub.T", "deleteAccount(): Success " + response)
            Result.success(response.body())
        } else {
            Log.e("ub.T", "deleteAccount(): An error occurred -> " + response)
            Result.failure(Exception("error: " + response))
        }

    } catch (exception: Exception) {
        Result.failure(Exception("error"))
    }


    /**
     * Mirrors checkCoupon: on success it returns the whole body, and on a non-successful response
     * it returns a failure whose message includes the response.
     */
    suspend fun getUserInfo(request: UserInfoRequest) = try {
        val response = if (Utils.isStageMode()) loginApiStage.getUserInfo(request) else loginApi.getUserInfo(request)

        if (response.isSuccessful) {
            Log.d("ub.T", "requestGetUserInfo(): Success " + response)
            Result.success(response.body())
        } else {
            Log.e("ub.T", "getUserInfo(): An error occurred -> " + response)
            Result.failure(Exception("error: " + response))
        }
    } catch (exception: Exception) {
        Result.failure(Exception("error"))
    }

    suspend fun getMailInfo(email: String) = try {
        // The query below declares the variables $email and $site. The fixed "HDC" value is sent
        // alongside the email in Variables.
        val vars = Variables(email, "HDC")
        // The backslash before each $ stops Kotlin string templating, so the literal GraphQL
        // variable names reach the server. Inside the query, userLogin is aliased to user and _id
        // to ssoId.
        val request = UserInfoGraphqlRequest(
            query = "query GetMailInfo(\$email: String!, \$site: Site) {" +
                    "user: userLogin(email: \$email) {" +
                    "ssoId: _id " +
                    "mobilePhone " +
                    "isPaying(site: \$site) " +
                    "termsCheck(site: \$site) " +
                    "userStatus {" +
                    "isMailValidated " +
                    "isMobileValidated " +
                    "miniRegStatus " +
                    "isPhoneEmailConn " +
                    "termsAgreement {" +
                    "HTZ " +
                    "TM " +
                    "HDC" +
                    "}}}}",
            variables = vars,
            operationName = "GetMailInfo"
        )

        val response = if (Utils.isStageMode()) loginApiStage.getUserByEmail(request) else loginApi.getUserByEmail(request)
        if (response.isSuccessful) {
            Log.d("ub.T", "getUserInfo: Success " + response)
            // Only the data part of the GraphQL body is returned. A null body gives success(null)
            // rather than a failure.
            Result.success(response.body()?.data)
        } else {
            Log.e("ub.T", "getUserInfo: An error occurred -> " + response)
            Result.failure(Exception("error"))
        }
    } catch (e: Exception) {
        // This is the one method that logs the caught exception with its stack trace before
        // replacing it with the generic failure.
        Log.e("ub.T", e.message, e)
        Result.failure(Exception("error"))
    }

    /**
     * On success this has side effects beyond the return value, and loginWithMobile repeats the
     * same sequence, so the two must be changed together.
     */
    suspend fun login(request: ExtendedLoginRequest) = try {
        val response = if (Utils.isStageMode()) loginApiStage.login(request) else loginApi.login(request)

        // The filter drops null offers, because a null item's specialOffer is never "eventticket",
        // so the later event!! cannot throw. findAny may pick any one match when several exist.
        // When none matches, nothing clears the HtzAppUtils fields, so values from an earlier
        // login stay.
        if (response.isSuccessful) {
            (response.body() as ExtendedLoginResponse?)?.user?.specialOffers?.stream()?.filter { it?.specialOffer == "eventticket" }?.findAny()
                ?.ifPresent { event: SpecialOffer? ->
                    HtzAppUtils.eventDescription = event!!.description
                    HtzAppUtils.eventImage = event.imageUrl
                }
            (response.body() as ExtendedLoginResponse?)?.user?.specialOffers?.any { it?.specialOffer == "DACADEMY" }?.let {
                // The let block runs only when specialOffers is non-null. A null list leaves the
                // stored flag unchanged, while a non-null list without "DACADEMY" (for example,
                // only "eventticket") writes false.
                UserPreferences.getInstance().saveBoolean("dAcademyAccess", it);
            }

            // This flag is written on every successful login. A null body, user or field stores
            // false, because only an exact true passes the comparison.
            UserPreferences.getInstance().saveBoolean("hasPhoneNumber", response.body()?.user?.hasPhoneNumber == true)
            // The preferences are saved before the result is returned, so an exception thrown
            // while saving is caught below and turns the login into a failure.
            Result.success(response.body())
        } else {
            // Non-successful responses are neither logged nor described here. The caller sees only
            // "error", and no preference or event field is touched.
            Result.failure(Exception("error"))
        }

    } catch (exception: Exception) {
        Result.failure(Exception("error"))
    }

    suspend fun loginWithMobile(request: LoginWMobileRequest) = try {
        val response = if (Utils.isStageMode()) loginApiStage.loginWithSms(request) else loginApi.loginWithSms(request)

        // Same post-processing as login, applied to the SMS login response: event fields,
        // D-Academy flag, then the phone-number flag.
        if (response.isSuccessful) {
            (response.body() as ExtendedLoginResponse?)?.user?.specialOffers?.stream()?.filter { it?.specialOffer == "eventticket" }?.findAny()
                ?.ifPresent { event: SpecialOffer? ->
                    HtzAppUtils.eventDescription = event!!.description
                    HtzAppUtils.eventImage = event.imageUrl
                }
            (response.body() as ExtendedLoginResponse?)?.user?.specialOffers?.any { it?.specialOffer == "DACADEMY" }?.let {
                UserPreferences.getInstance().saveBoolean("dAcademyAccess", it);
            }

            UserPreferences.getInstance().saveBoolean("hasPhoneNumber", response.body()?.user?.hasPhoneNumber == true)
            Result.success(response.body())
        } else {
            Result.failure(Exception("error"))
        }

    } catch (exception: Exception) {
        Result.failure(Exception("error"))
    }

    /**
     * Only asks the server for an OTP and passes the body through. No preferences or event fields
     * change at this step.
     */
    suspend fun loginWithSmsOtp(request: LoginWithSmsOtpRequest) = try {
        val response = if (Utils.isStageMode()) {
            loginApiStage.loginWithSmsRequestOtp(request)
        } else {
            loginApi.loginWithSmsRequestOtp(request)
        }

        if (response.isSuccessful) {
            Result.success(response.body())
        } else {
            Result.failure(Exception("error"))
        }

    } catch (exception: Exception) {
        Result.failure(Exception("error"))
    }

    /**
     * From here on, each method is a plain pass-through of the body with no logging, so failures
     * carry no details about the response.
     */
    suspend fun registerUser(request: RegisterUserRequest) = try {
        val response = if (Utils.isStageMode()) loginApiStage.registerUser(request) else loginApi.registerUser(request)

        if (response.isSuccessful) {
            Result.success(response.body())
        } else {
            Result.failure(Exception("error"))
        }

    } catch (exception: Exception) {
        Result.failure(Exception("error"))
    }

    /**
     * Wraps the phone confirmation call. Its body passes through unchanged, and it has no side
     * effects.
     */
    suspend fun confirmPhone(request: PhoneConfirmationRequest) = try {
        val response = if (Utils.isStageMode()) loginApiStage.phoneConfirmation(request) else loginApi.phoneConfirmation(request)

        if (response.isSuccessful) {
            Result.success(response.body())
        } else {
            Result.failure(Exception("error"))
        }

    } catch (exception: Exception) {
        Result.failure(Exception("error"))
    }

    /**
     * Wraps the password reset request. On success the caller gets the body, which may be null.
     */
    suspend fun resetPassword(request: ResetPasswordRequest) = try {
        val response = if (Utils.isStageMode()) loginApiStage.resetPassword(request) else loginApi.resetPassword(request)

        if (response.isSuccessful) {
            Result.success(response.body())
        } else {
            Result.failure(Exception("error"))
        }

    } catch (exception: Exception) {
        Result.failure(Exception("error"))
    }

    /**
     * Sends the profile update. Nothing changes locally, so stored preferences such as
     * "hasPhoneNumber" are updated only by a later login.
     */
    suspend fun updateUserData(request: UpdateUserDataRequest) = try {
        val response = if (Utils.isStageMode()) loginApiStage.updateUserData(request) else loginApi.updateUserData(request)

        if (response.isSuccessful) {
            Result.success(response.body())
        } else {
            Result.failure(Exception("error"))
        }

    } catch (exception: Exception) {
        Result.failure(Exception("error"))
    }

}
