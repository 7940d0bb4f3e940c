/*
 * Wraps the account network calls: password and SMS login, registration, phone confirmation, SMS
 * request, password reset, user lookup by email, account deletion and subscription refresh. It
 * copies the results into the legacy Preferences singleton and the injected NewPreferencesManager.
 * Every call picks the stage or production API with isStageMode() and catches exceptions,
 * returning null, false or Result.Error. Login and registration success store the user and reset
 * abuseStatus to 0, then ask the billing client to query purchases. Subscription refresh stores
 * resubscribe, cookie and product data, then logs out if a nonzero abuse status is stored.
 */
package com.renvevik.data.repository

import android.content.Context
import android.util.Base64
import android.util.Log
import com.google.gson.reflect.TypeToken
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.analytics.Logger
import com.renvevik.controller.BillingClientObserver
import com.renvevik.controller.Preferences
import com.renvevik.data.datastore.NewPreferencesManager
import com.renvevik.data.remote.api.AccountApi
import com.renvevik.data.remote.api.AccountStageApi
import com.renvevik.data.remote.dto.ConfirmationParams
import com.renvevik.data.remote.dto.CountryCode
import com.renvevik.data.remote.dto.CountryCodeWrapper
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
import com.renvevik.data.remote.dto.SubscriptionStatus
import com.renvevik.data.remote.dto.SubscriptionStatusRequest
import com.renvevik.data.remote.dto.TemplateParams
import com.renvevik.data.remote.dto.UserInfoRequest
import com.renvevik.data.remote.dto.UserWrapper
import com.renvevik.data.remote.dto.Variables
import com.renvevik.objects.Result
import com.renvevik.util.AnalyticsUtil
import com.renvevik.util.DateTimeUtil
import com.renvevik.util.UserUtil
import com.renvevik.util.Utils
import com.renvevik.util.Utils.isStageMode
import com.jalrevel.obradex.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringWriter
import java.net.URLEncoder
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.apache.commons.lang3.StringUtils

/**
 * Dependencies come from Hilt. The injected application context is only used to read raw
 * resources, while methods that need a Context for strings, analytics or the Android id take one
 * as a parameter.
 */
class UserRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val accountApi: AccountApi,
    private val accountStageApi: AccountStageApi,
    private val preferences: NewPreferencesManager,
    private val billingClient: BillingClientObserver,
    private val analytics: AnalyticsHub,
    private val logger: Logger,
) {
    companion object {
        private val TAG: String = UserRepository::class.java.name
        /**
         * Operation name sent with INFO_QUERY in getUserInfo, and it must match the name declared
         * inside the query text.
         */
        private const val INFO_OP = "GetMailInfo"
        /**
         * GraphQL query that selects user fields by email. The $site variable is filled from the
         * second Variables argument in getUserInfo, and the query itself must include the
         * dollar-sign variable names.
         */
        private const val INFO_QUERY = "query GetMailInfo(\$email: String!, \$site: Site) {user: userLogin(email: \$email) {ssoId: _id mobilePhone isPaying(site: \$site) termsCheck(site: \$site) userStatus {isMailValidated isMobileValidated miniRegStatus isPhoneEmailConn termsAgreement {HTZ TM HDC}}}}"
    }

    /**
     * Runs after setLegacyPreferences in getSubscriptionInfo, so it sees any abuse code that
     * response just stored. Any nonzero value clears the whole session through logout.
     */
    private suspend fun checkAbuseStatus() {
        if (Preferences.getInstance().getIntPreference("abuseStatus", 0) != 0) {
            logout()
        }
    }

    /**
     * Clears only the resubscribe data. getSubscriptionInfo uses it when there is no logged-in
     * user to query for.
     */
    private fun clearResubscribeStatus() {
        Preferences.getInstance().clearResubscribeUserData()
    }

    private fun generateParameterString(email: String, phone: String): String {
        val bodyString =
            "{\"email\":\"" + email + "\",\"phone\":\"" + phone + "\",\"prefix\":\"\"}"
        val params = Base64.encodeToString(bodyString.toByteArray(), Base64.NO_WRAP)
        return "params=${URLEncoder.encode(params, "UTF-8")}&type=phoneEmailConnect&appValidation=success"
    }

    /**
     * A stored start of 0 means no grace period. Otherwise the period lasts one day from the
     * stored millisecond timestamp. A start stored at 10:00 today stays active until 10:00
     * tomorrow.
     */
    private fun isGracePeriodActive(): Boolean {
        val gracePeriod = Preferences.getInstance().getLongPreference("twentyFourHoursGraceStart", 0L)
        return if (gracePeriod == 0.toLong()) false else DateTimeUtil.getLocalDateTime(gracePeriod)
            .plusDays(1).isAfter(LocalDateTime.now())
    }

    /**
     * The abuse code is stored only when the response carries one, so an absent code leaves the
     * previous value. The impression is sent in either case.
     */
    private fun onAbuseResponse(response: LoginResponse) {
        response.user?.abuse?.code?.let {
            logger.logI("Login - Abuse Code $it")
            Preferences.getInstance().setIntPreference("abuseStatus", it)
        }
        analytics.impression(
            pathOrUrl = "Abuse",
            featureType = "Marketing",
            campaignName = "Login",
            feature = "Registration Wall",
            pageType = AnalyticsHub.PageType.LOGIN,
        )
    }

    /**
     * Steps run in this order: user values, abuse reset, cookies, user id, resubscribe data, then
     * purchases. queryPurchases runs last, after the new user is stored. Product numbers are
     * stored as strings, and a missing product list becomes an empty set.
     */
    private suspend fun onLoginSuccess(response: LoginResponse) {
        logger.logI("Login Success")
        Preferences.getInstance().setUserValues(
            response.user?.userMail,
            response.user?.userId.toString(),
            response.user?.firstName,
            response.user?.lastName,
            response.user?.ticket,
            response.user?.antiAbuseToken,
            response.user?.products?.map { it.prodNum.toString() }?.toSet() ?: emptySet()
        )
        Preferences.getInstance().setIntPreference("abuseStatus", 0)
        // An empty or missing cookie list leaves the previously stored cookies in place.
        response.user?.cookies?.let {
            if (it.isNotEmpty()) Preferences.getInstance().setObjectPreference(
                "cookies",
                it,
                object : TypeToken<ArrayList<String>>() {}.type
            )
        }
        preferences.userId.setValue(response.user?.userId.toString())
        // The expiration is written even when null. isRenew is written only when present, so a
        // missing flag keeps the old value.
        Preferences.getInstance().setStringPreference("resubscribeExpires", response.user?.resubscribe?.expiration)
        response.user?.resubscribe?.isRenew?.let {
            Preferences.getInstance().setBooleanPreference("ResubscribeIsRenew", it)
        }
        billingClient.queryPurchases()
    }

    /**
     * Stores the same legacy user fields as onLoginSuccess, but no cookies or resubscribe data,
     * since the registration response does not carry them here.
     */
    private suspend fun onRegistrationSuccess(response: RegistrationResponse) {
        Preferences.getInstance().setUserValues(
            response.user?.email,
            response.user?.userId,
            response.user?.firstName,
            response.user?.lastName,
            response.user?.ticket,
            response.user?.antiAbuseToken,
            response.user?.products?.toSet() ?: emptySet()
        )
        Preferences.getInstance().setIntPreference("abuseStatus", 0)
        preferences.userId.setValue(response.user?.userId.toString())
        billingClient.queryPurchases()
    }

    /**
     * Stores cookies only when the list is present and non-empty, so an empty list never erases
     * saved cookies.
     */
    private fun setCookies(response: SubscriptionStatus) {
        response.cookies?.let {
            if (it.isNotEmpty()) Preferences.getInstance().setObjectPreference(
                "cookies",
                it,
                object : TypeToken<ArrayList<String>>() {}.type
            )
        }
    }

    /**
     * A new grace start is written only when none is active and the user holds a product. Repeated
     * errors within the day therefore do not push the window forward.
     */
    private fun setGracePeriodOnError() {
        if (!isGracePeriodActive() && UserUtil.hasProduct()) {
            Preferences.getInstance()
                .setLongPreference("twentyFourHoursGraceStart", System.currentTimeMillis())
        }
    }

    private fun setLegacyPreferences(response: SubscriptionStatus) {
        // This check runs before products are overwritten below. A response with a null or empty
        // product list therefore starts the grace window for a user who currently holds a product.
        if (!isGracePeriodActive() && UserUtil.hasProduct() && response.products.isNullOrEmpty()) Preferences.getInstance()
            .setLongPreference("twentyFourHoursGraceStart", System.currentTimeMillis())
        // The abuse code is only written when present, so a missing code keeps the earlier status
        // for checkAbuseStatus to read.
        response.abuse?.code?.let { Preferences.getInstance().setIntPreference("abuseStatus", it) }
        Preferences.getInstance().setStringPreference("ticket", response.ticket)
        // A null product list is stored as an empty set, which clears any previously saved
        // products.
        Preferences.getInstance().setStringSetPreference(
            "products", response.products?.map { it.prodNum.toString() }?.toSet() ?: emptySet()
        )
        Preferences.getInstance().setStringPreference("userType", response.userType)
        // debtActive is only recorded for product number 239, and a null flag is saved as false.
        // Exceptions are swallowed per product so that one bad entry does not stop the loop.
        response.products?.forEach { product ->
            try {
                product.prodNum?.let { if (it == 239) Preferences.getInstance().setBooleanPreference("debtActive", product.debtActive == true) }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Same rule as in onLoginSuccess: the expiration is always overwritten, possibly with null,
     * and isRenew only when the response has it.
     */
    private fun setResubscribeStatus(response: SubscriptionStatus) {
        Preferences.getInstance().setStringPreference("resubscribeExpires", response.resubscribe?.expiration)
        response.resubscribe?.isRenew?.let {
            Preferences.getInstance().setBooleanPreference("ResubscribeIsRenew", it)
        }
    }

    /**
     * Phone Confirmation
     */
    suspend fun confirmPhone(
        email: String,
        countryCode: String,
        phone: String
    ): PhoneConfirmationResponse? {
        // The phone number is sent as "+" plus the country code plus the number, so "972" and
        // "501234567" become "+972501234567". That full form goes into ConfirmationParams and the
        // encoded parameter string, while TemplateParams also gets the raw number.
        return try {
            val body = PhoneConfirmationRequest(
                ConfirmationParams(email, "+$countryCode$phone"),
                templateParams = TemplateParams(
                    generateParameterString(
                        email,
                        "+$countryCode$phone"
                    ), phone = phone, email = email
                )
            )
            val response =
                if (isStageMode()) accountStageApi.confirmPhone(body) else accountApi.confirmPhone(
                    body
                )

            // A non-2xx response is logged and its error body sent to analytics, then null is
            // returned. Exceptions also give null, so callers cannot tell the two cases apart.
            if (response.isSuccessful) {
                Log.d(TAG, "confirmPhone: Success $response")
                response.body()
            } else {
                logger.logE(TAG, "confirmPhone: An error occurred -> $response")
                analytics.action(additionalInfo = response.errorBody()?.string(), featureType = "Marketing", campaignName = "Login", feature = "Registration Wall")
                null
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            null
        }
    }

    /**
     * Delete Account Inquiry
     */
    suspend fun deleteAccount(context: Context): DeleteAccountResponse? {
        return try {
            // The Cookie header is added only when an SSO token is stored. Otherwise the request
            // goes out with an empty header map.
            val headers = hashMapOf<String, String>()
            val cookie = Utils.getSsoTokenCookie()
            if (!StringUtils.isEmpty(cookie)) {
                headers["Cookie"] = "sso_token=$cookie"
            }

            val emailAddress = Preferences.getInstance().email
            // The full name joins the stored first and last names with one space.
            val userName = Preferences.getInstance().firstName + " " + Preferences.getInstance().lastName
            val userType = Preferences.getInstance().getStringPreference("userType", "")
            val userId = Preferences.getInstance().userId
            // The description comes from the Context passed by the caller, not the injected
            // application context.
            val message = context.getString(R.string.delete_account_description)

            val response = if (isStageMode()) accountStageApi.deleteAccount(
                userType = userType,
                fullName = userName,
                email = emailAddress,
                ssoId = userId,
                requestDescription = message,
                headers = headers
            ) else accountApi.deleteAccount(
                userType = userType,
                fullName = userName,
                email = emailAddress,
                ssoId = userId,
                requestDescription = message,
                headers = headers
            )

            if (response.isSuccessful) {
                Log.d(TAG, "deleteAccount(): Success $response")
                response.body()
            } else {
                Log.e(TAG, "deleteAccount(): An error occurred -> $response")
                null
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Read the available phone number prefixes from the raw country codes resource
     */
    suspend fun getCountryCodes(): List<CountryCode>? {
        return try {
            // use closes the raw resource stream after reading. The blocking reads run on the IO
            // dispatcher.
            val response = this.context.resources.openRawResource(R.raw.country_codes).use {
                val writer = StringWriter()
                val buffer = CharArray(1024)

                withContext(Dispatchers.IO) {
                    val reader = BufferedReader(InputStreamReader(it, "UTF-8"))
                    var n: Int
                    // read returns the count of characters read into the 1024-char buffer, or -1
                    // at end of stream. Only the first n characters of each chunk are appended, so
                    // a final partial chunk adds no stale data.
                    while (reader.read(buffer).also { n = it } != -1) {
                        writer.write(buffer, 0, n)
                    }
                }

                writer.toString()
            }

            // Decoding errors from malformed JSON are caught below and give null rather than an
            // empty list.
            Json.decodeFromString(CountryCodeWrapper.serializer(), response).codes
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            null
        }
    }

    /**
     * Fetch the subscription status and store it in preferences
     */
    suspend fun getSubscriptionInfo(): Result<Unit> {
        return try {
            val userId = preferences.userId.value()
            val ticket = Preferences.getInstance().getStringPreference("ticket", "")
            // Without both a user id and a ticket, no network call is made. Resubscribe data is
            // cleared and the call still counts as success.
            if (userId == null || ticket == null) {
                clearResubscribeStatus()
                Result.Success(Unit)
            } else {
                val request = SubscriptionStatusRequest(
                    userId = userId,
                    ticket = ticket
                )

                val response =
                    if (isStageMode()) accountStageApi.getSubscriptionStatus(request) else accountApi.getSubscriptionStatus(request)
                val result = response.body()?.user
                // Success requires both a 2xx status and a user object in the body. A 2xx response
                // with no user is handled as an error and may start the grace period.
                if (response.isSuccessful && result != null) {
                    Log.d(TAG, "getSubscriptionInfo: Success $response")
                    // Order matters: the stores come first, and the abuse check comes last so that
                    // a logout clears the values just written.
                    setResubscribeStatus(result)
                    setCookies(result)
                    setLegacyPreferences(result)
                    checkAbuseStatus()
                    Result.Success(Unit)
                } else {
                    logger.logE(TAG, "getSubscriptionInfo: An error occurred -> $response")
                    // Both an error response and an exception try to start the grace period, so a
                    // user with a product keeps access while the status cannot be confirmed.
                    setGracePeriodOnError()
                    Result.Error()
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            setGracePeriodOnError()
            Result.Error()
        }
    }

    /**
     * Get User Info
     */
    suspend fun getUserInfo(email: String): UserWrapper? {
        return try {
            // The email and the site value fill the query variables, and INFO_OP names the
            // operation to run.
            val request = UserInfoRequest(
                INFO_QUERY, Variables(
                    email, "HTZCOM"
                ), INFO_OP
            )

            val response =
                if (isStageMode()) accountStageApi.getUserByEmail(request) else accountApi.getUserByEmail(
                    request
                )

            if (response.isSuccessful) {
                Log.d(TAG, "getUserInfo: Success $response")
                // Returns the data field of the body, which can be null even on a 2xx response.
                response.body()?.data
            } else {
                logger.logE(TAG, "getUserInfo: An error occurred -> $response")
                analytics.action(additionalInfo = response.errorBody()?.string(), featureType = "Marketing", campaignName = "Login", feature = "Registration Wall")
                null
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            null
        }
    }

    /**
     * Login user with password
     */
    suspend fun loginByPassword(
        email: String,
        password: String,
        context: Context
    ): Result<Unit> {
        return try {
            val request = LoginRequest(
                userName = email,
                password = password,
                anonymousId = Utils.getAndroidId(context)
            )

            val response = if (isStageMode()) accountStageApi.loginByPassword(request) else accountApi.loginByPassword(request)
            val result = response.body()

            // The abuse flag is checked first, so an abusive account is refused even when
            // loginStatus is true. The caller gets the localized abuse message as the error.
            if (result?.user?.abuse?.status == true) {
                AnalyticsUtil.firebaseAnalyticsViewEvent(context, "loginFailed", null)
                onAbuseResponse(result)
                Result.Error(context.getString(R.string.abuse_error))
            } else if (response.isSuccessful && result?.loginStatus == true) {
                Log.d(TAG, "loginByPassword: Success $response")
                AnalyticsUtil.firebaseAnalyticsViewEvent(context, "loginSuccess", null)
                onLoginSuccess(result)
                Result.Success(Unit)
            } else {
                // Only the first server message is shown. If the list is missing or empty, the
                // error message is null.
                val error = result?.message?.getOrNull(0)
                logger.logE(TAG, "Login Failed: $error")
                analytics.action(additionalInfo = response.errorBody()?.string(), featureType = "Marketing", campaignName = "Login", feature = "Registration Wall")
                AnalyticsUtil.firebaseAnalyticsViewEvent(context, "loginFailed", null)
                Result.Error(error)
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            AnalyticsUtil.firebaseAnalyticsViewEvent(context, "loginFailed", null)
            Result.Error()
        }
    }

    /**
     * Login user with SMS
     */
    suspend fun loginBySms(
        email: String,
        hash: String,
        code: String,
        context: Context
    ): Result<Unit> {
        return try {
            // The hash from the SMS request is sent as the id, and the user-entered code as the
            // otp.
            val request = SmsLoginRequest(
                email = email,
                anonymousId = Utils.getAndroidId(context),
                id = hash,
                otp = code
            )

            val response =
                if (isStageMode()) accountStageApi.loginBySms(request) else accountApi.loginBySms(request)

            val result = response.body()

            // Same branching as loginByPassword, but without the Firebase view events.
            if (result?.user?.abuse?.status == true) {
                onAbuseResponse(result)
                Result.Error(context.getString(R.string.abuse_error))
            } else if (response.isSuccessful && result?.loginStatus == true) {
                Log.d(TAG, "loginBySms: Success $response")
                onLoginSuccess(result)
                Result.Success(Unit)
            } else {
                val error = result?.message?.getOrNull(0)
                logger.logE(TAG, "Login Failed: $error")
                analytics.action(additionalInfo = response.errorBody()?.string(), featureType = "Marketing", campaignName = "Login", feature = "Registration Wall")
                Result.Error(error)
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            Result.Error()
        }
    }

    /**
     * Logout User from App
     */
    suspend fun logout() {
        // Clears the new preference store first, then the legacy user, cookie and resubscribe
        // data. Called directly, and from checkAbuseStatus when abuse is flagged.
        preferences.onLogout()
        Preferences.getInstance().clearJSONUserData()
        Preferences.getInstance().clearCookieValues()
        Preferences.getInstance().clearResubscribeUserData()
    }

    /**
     * Register User
     */
    suspend fun registerUser(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        context: Context
    ): Result<Unit> {
        return try {

            val request = RegistrationRequest(
                email = email,
                password = password,
                firstName = firstName,
                lastName = lastName,
                anonymousId = Utils.getAndroidId(context),
            )

            val response =
                if (isStageMode()) accountStageApi.register(request) else accountApi.register(
                    request
                )

            val result = response.body()

            // There are three outcomes: full success stores the user; a 2xx response with success
            // false returns the server message; a non-2xx response is logged and reported. In the
            // last case Retrofit leaves body() null, so the message is usually null.
            if (response.isSuccessful && result?.success == true) {
                Log.d(TAG, "registerUser: Success $response")
                onRegistrationSuccess(result)
                Result.Success(Unit)
            } else if (response.isSuccessful) {
                Log.d(TAG, "registerUser: Incorrect credentials $response")
                Result.Error(result?.message)
            } else {
                logger.logE(TAG, "registerUser: An error occurred -> $response")
                analytics.action(additionalInfo = response.errorBody()?.string(), featureType = "Marketing", campaignName = "Login", feature = "Registration Wall")
                Result.Error(result?.message)
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            Result.Error()
        }
    }

    /**
     * Request SMS
     */
    suspend fun requestSms(email: String): SmsResponse? {
        return try {
            val request = SmsRequest(email)

            val response =
                if (isStageMode()) accountStageApi.requestSms(request) else accountApi.requestSms(
                    request
                )

            // Returns the body on success, which carries the data needed for loginBySms. Any
            // failure returns null.
            if (response.isSuccessful) {
                Log.d(TAG, "requestSms: Success $response")
                response.body()
            } else {
                logger.logE(TAG, "requestSms: An error occurred -> $response")
                analytics.action(additionalInfo = response.errorBody()?.string(), featureType = "Marketing", campaignName = "Login", feature = "Registration Wall")
                null
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            null
        }
    }

    /**
     * Reset Password
     */
    suspend fun resetPassword(email: String): Boolean {
        return try {
            val request = ResetPasswordRequest(
                userMail = email
            )

            val response =
                if (isStageMode()) accountStageApi.resetPassword(request) else accountApi.resetPassword(
                    request
                )

            // Only the HTTP status decides the result. The response body is not read.
            if (response.isSuccessful) {
                Log.d(TAG, "resetPassword: Success $response")
                true
            } else {
                logger.logE(TAG, "resetPassword: An error occurred -> $response")
                analytics.action(additionalInfo = response.errorBody()?.string(), featureType = "Marketing", campaignName = "Login", feature = "Registration Wall")
                false
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            false
        }
    }
}
