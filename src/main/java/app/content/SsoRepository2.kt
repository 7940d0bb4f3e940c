/*
 * Wraps each sign-on API call from SsoServiceAdapter.ssoApi in a suspend function that returns the
 * response body when the HTTP status is successful. Failures from login, registration, account
 * deletion and user info are also reported through NetworkHelper.sendLog, using the Context those
 * methods take, while the other calls only log locally. deleteAccount builds its request from
 * values stored in UserPreferences and the SSO token cookie. getUserInfo writes two flags back
 * into UserPreferences, so these methods share state through that store rather than through
 * fields.
 */
package app.content

import android.content.Context
import android.util.Log
import com.jalrevel.obradex.R
import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.DeleteAccountResponse
import com.renvevik.data.model.GetPairedReceiptRequest
import com.renvevik.data.model.GetTicketRequest
import com.renvevik.data.model.LoginRequest
import com.renvevik.data.model.PairedReceiptResponse
import com.renvevik.data.model.RegisterRequest
import com.renvevik.data.model.UserInfoRequest
import com.renvevik.data.remote.SsoServiceAdapter
import com.renvevik.data.remote.dto.ResetPasswordRequest
import com.renvevik.data.remote.dto.SpecialOffer
import com.renvevik.data.remote.dto.UserInfoQueryRequest
import com.renvevik.data.remote.dto.Variables
import com.renvevik.objects.Login
import com.renvevik.objects.Result
import com.renvevik.objects.TicketResponse
import com.renvevik.objects.UserInfoResponse
import com.renvevik.util.Utils
import com.renvevik.util.NetworkHelper
import org.apache.commons.lang3.StringUtils
import java.util.HashMap
import kotlin.coroutines.cancellation.CancellationException

/**
 * Each call returns null, or Result.Error, on either a non-success status or an exception, so
 * callers cannot tell the two apart. Cancellation is rethrown, so it propagates instead of
 * returning a value.
 */
class SsoRepository2 {
    /**
     * A successful status with an empty body also yields null. On an exception nothing is logged
     * or sent, unlike the non-success branch.
     */
    suspend fun getLogin(loginRequest: LoginRequest, context: Context): Login? {
        return try {
            val apiResponse = SsoServiceAdapter.ssoApi.getLogin(loginRequest)
            if (apiResponse.isSuccessful) {
                Log.d("ub.D0", "getLogin(): Success $apiResponse")
                apiResponse.body()
            } else {
                Log.e("ub.D0", "getLogin(): An error occurred -> $apiResponse")
                NetworkHelper.sendLog(context, "ERROR", "getLogin(): An error occurred -> $apiResponse")
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds a query request from two string resources, the query text and the operation name,
     * plus the email. Only the data field of the body is returned, and no failure is sent through
     * sendLog.
     */
    suspend fun getUserInfoByEmail(context: Context, email: String): com.renvevik.objects.PreLoginUserInfo? {
        return try {
            // The second Variables argument is the same constant on every call, upper-cased before
            // sending.
            val variables = Variables(email, "htzcom".uppercase())
            val userInfoRequest = UserInfoQueryRequest(context.getString(R.string.user_info_query), variables, context.getString(R.string.user_info_operation))
            val apiResponse = SsoServiceAdapter.ssoApi.getUserByEmail(userInfoRequest)
            if (apiResponse.isSuccessful) {
                Log.d("ub.D0", "getUserInfoByEmail(): Success $apiResponse")
                val userInfoResponse = apiResponse.body()
                userInfoResponse?.data
            } else {
                Log.e("ub.D0", "getUserInfoByEmail(): An error occurred -> $apiResponse")
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ub.D0", e.message, e)
            null
        }
    }

    /**
     * Follows the same pattern as getLogin: a failed status is both logged and sent, while an
     * exception returns null silently.
     */
    suspend fun registerUser(request: RegisterRequest, context: Context): Login? {
        return try {
            val apiResponse = SsoServiceAdapter.ssoApi.registerUser(request)
            if (apiResponse.isSuccessful) {
                Log.d("ub.D0", "registerUser(): Success $apiResponse")
                apiResponse.body()
            } else {
                Log.e("ub.D0", "registerUser(): An error occurred -> $apiResponse")
                NetworkHelper.sendLog(context, "ERROR", "registerUser(): An error occurred -> $apiResponse")
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getTicket(ticketRequest: GetTicketRequest?): TicketResponse? {
        return try {
            // A null request leaves the whole function with null through the elvis return, before
            // any network call is made.
            val apiResponse = SsoServiceAdapter.ssoApi.getTicket(ticketRequest ?: return null)
            if (apiResponse.isSuccessful) {
                Log.d("ub.D0", "getUseInfo(): Success $apiResponse")
                apiResponse.body()
            } else {
                Log.e("ub.D0", "getUserInfo(): An error occurred -> $apiResponse")
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The first ResetPasswordRequest field is always null, so the request carries only the user
     * name.
     */
    suspend fun resetPassword(userName: String?): Result<*> {
        return try {
            val requestUser = ResetPasswordRequest(null, userName)
            val apiResponse = SsoServiceAdapter.ssoApi.resetPassword(requestUser)
            if (apiResponse.isSuccessful) {
                Log.d("ub.D0", "resetPassword(): Success $apiResponse")
                // Success carries Unit, and the response body is never read.
                Result.Success(Unit)
            } else {
                Log.e("ub.D0", "resetPassword(): An error occurred -> $apiResponse")
                // A failed status gives an Error with no message, whereas an exception below
                // passes on e.message.
                Result.Error()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ub.D0", e.message, e)
            Result.Error<Unit>(e.message)
        }
    }

    suspend fun deleteAccount(context: Context): DeleteAccountResponse? {
        return try {
            val cookies = HashMap<String, String>()
            val userInfoJson = Utils.getSsoTokenCookie()
            val anonymousId = UserPreferences.getInstance().getStringValue("deviceAndroidId")
            // The sso_token part is added only when the user is logged in and the token is
            // non-empty. For example, token "abc" with device id "x1" gives
            // "sso_token=abc;anonymousId=x1". Otherwise the cookie is just "anonymousId=x1".
            if (UserPreferences.getInstance().isLoggedIn() && !StringUtils.isEmpty(userInfoJson)) {
                cookies["Cookie"] = "sso_token=$userInfoJson;anonymousId=$anonymousId"
            } else {
                cookies["Cookie"] = "anonymousId=$anonymousId"
            }
            // Arguments are positional, and several are fixed literals sent unchanged on every
            // call. The full name joins the stored first and last names with one space, and
            // userType falls back to an empty string when it is unset.
            val apiResponse = SsoServiceAdapter.ssoApi.deleteAccount(
                "85",
                UserPreferences.getInstance().preferences.getString("userType", "") ?: "",
                "true",
                "239",
                "${UserPreferences.getInstance().getStringValue("firstName")} ${UserPreferences.getInstance().getStringValue("lastName")}",
                UserPreferences.getInstance().getStringValue("email"),
                UserPreferences.getInstance().getStringValue("userID"),
                "17",
                "149",
                context.getString(R.string.htz_tenant),
                cookies
            )
            if (apiResponse.isSuccessful) {
                Log.d("ub.D0", "deleteAccount(): Success $apiResponse")
                apiResponse.body()
            } else {
                Log.e("ub.D0", "deleteAccount(): An error occurred -> $apiResponse")
                NetworkHelper.sendLog(context, "ERROR", "deleteAccount(): An error occurred -> $apiResponse")
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getPairedReceipt(request: GetPairedReceiptRequest): PairedReceiptResponse? {
        return try {
            val apiResponse = SsoServiceAdapter.ssoApi.isPairedReceipt(request)
            if (apiResponse.isSuccessful) {
                Log.d("ub.D0", "getIsPairedReceipt(): Success $apiResponse")
                // The cast to the nullable type lets an empty body pass through as null instead of
                // throwing.
                apiResponse.body() as PairedReceiptResponse?
            } else {
                Log.e("ub.D0", "getIsPairedReceipt(): An error occurred -> $apiResponse")
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getUserInfo(request: UserInfoRequest, context: Context): Login? {
        return try {
            val apiResponse = SsoServiceAdapter.ssoApi.getUserInfo(request)
            if (apiResponse.isSuccessful) {
                Log.d("ub.D0", "getUseInfo(): Success $apiResponse")
                val login = apiResponse.body()
                // Only logs the first DACADEMY offer found, and has no effect on the value
                // returned or stored.
                login?.user?.specialOffers?.stream()?.filter { specialOffer: SpecialOffer -> specialOffer.specialOffer.equals("DACADEMY") }?.findAny()?.ifPresent { specialOffer: SpecialOffer ->
                    Log.d("SpecialOffer", specialOffer.specialOffer.toString())
                }
                val specialOffers = (apiResponse.body() as Login?)?.user?.specialOffers
                // When the body, user or offer list is null, dAcademyAccess is not written, so any
                // earlier stored value stays. A non-null list without a DACADEMY entry stores
                // false.
                if (specialOffers != null) {
                    val dAcademyAccess = specialOffers.any { it.specialOffer == "DACADEMY" }
                    UserPreferences.getInstance().saveBoolean("dAcademyAccess", dAcademyAccess)
                }
                // Written on every successful response, and stored as false when the body, user or
                // field is null.
                UserPreferences.getInstance().saveBoolean("hasPhoneNumber", apiResponse.body()?.user?.hasPhoneNumber == true)
                apiResponse.body()
            } else {
                Log.e("ub.D0", "getUserInfo(): An error occurred -> $apiResponse")
                NetworkHelper.sendLog(context, "ERROR", "getUserInfo(): An error occurred -> $apiResponse")
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Connectivity is checked only here, so sent exception reports say whether the device
            // was online at the time.
            val status = if (Utils.isOnline(context)) "online" else "offline"
            Log.e("UserInfoTest", "getUserInfo(): ($status) (Exception) An error occurred -> $e")
            NetworkHelper.sendLog(context, "ERROR", "getUserInfo(): ($status) (Exception) An error occurred -> $e")
            null
        }
    }
}
