/*
 * Logs a user in with email and password, turns the repository result into a status code, and maps
 * that code to a LoginSuccess outcome, a message and an email-error flag on _loginPasswordState.
 * The codes are -1 for a failed Result, 0 for an accepted login with a user, and otherwise 5 or
 * the user's abuse code. A when block routes each code and sends abuse analytics. Any exception
 * inside the try is caught, so the closing update always clears loading.
 */
package com.renvevik.viewmodel

import com.jalrevel.obradex.R
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.ExtendedLoginRequest
import com.renvevik.data.model.ExtendedLoginResponse
import com.renvevik.util.ContextStringProvider
import com.renvevik.util.DynamicString
import com.renvevik.util.ResourceString
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update

internal suspend fun LoginViewModel.doLoginWithPassword(
    email: String,
    password: String,
    isDAcademyUser: Ref.BooleanRef
) {

    _loginPasswordState.update {
        it.copy(isLoading = true)
    }
    // responseMessage starts as null so the fallback after the when block can tell whether any
    // branch set a message.
    val responseMessage = Ref.ObjectRef<ContextStringProvider?>().apply { element = null }
    // Stays 0 only for an accepted login with a user; other failures set -1 or 5, and a rejected
    // response carrying a user uses its abuse code to pick the branch below.
    var loginStatus = 0
    val loginSuccess = Ref.ObjectRef<LoginSuccess>().apply { element = LoginSuccess.NONE }
    val isEmailError = Ref.BooleanRef().apply { element = false }
    val deviceId = UserPreferences.getInstance().getStringValue("deviceAndroidId")

    val request = ExtendedLoginRequest(
        responseType = "true",
        password = password,
        termsChk = "on",
        site = "85",
        userName = email,
        anonymousId = deviceId,
        additionalInfo = "1"
    )

    try {
        val loginResult = repository.login(request)
        if (loginResult.isFailure) {
            loginStatus = -1
        } else {
            val response: ExtendedLoginResponse? = loginResult.getOrNull()
            // A null response also falls into the else branch, because a null loginStatus is not
            // true. It ends as status 5 with the generic message.
            if (response?.loginStatus == true) {
                val user = response?.user
                if (user != null) {
                    responseMessage.element = null
                    saveUserDataSharedPref(user, maskedPhoneNumber)
                    onSuccessLogin()

                } else {
                    loginStatus = 5
                    responseMessage.element = ResourceString(R.string.generic_try_again)
                }
                // This is read only when the user has a specialOffers list. Otherwise
                // isDAcademyUser keeps the caller's value, and the routing at status 0 uses that
                // value.
                response?.user?.specialOffers?.let {
                    isDAcademyUser.element = it.any { it?.specialOffer == "DACADEMY" }
                }
            } else {
                // Only the first server message is shown. It is set here, before the status is
                // chosen, so the fallback below keeps it.
                if (!response?.message.isNullOrEmpty()) {
                    responseMessage.element =
                        DynamicString(response?.message?.get(0).toString())

                }
                loginStatus = 5
                val result = response?.user
                if (result != null) {
                    // A user without an abuse code, or with code 0, counts as status 5, a plain
                    // failure; the code is also stored under "abuseStatus".
                    val abuseStatus = result.abuse?.code ?: 5
                    UserPreferences.getInstance().saveInt(abuseStatus, "abuseStatus")
                    loginStatus = if (abuseStatus != 0) abuseStatus else 5
                }
                try {
                    analyticsLogger.logEvent("loginFailed")
                } catch (ex: Exception) {
                    // Analytics failures are ignored
                }
            }
        }
        // Codes with no branch, such as an abuse code of 2, leave loginSuccess at NONE and skip
        // the failure fallback. Only a server message, if there is one, is shown.
        when (loginStatus) {
            -1 -> {
                loginSuccess.element = LoginSuccess.FAILURE
                responseMessage.element = ResourceString(R.string.generic_try_again)
            }

            // The coupon flag wins when both flags are set, and each flag is cleared as it is
            // used, so the redirect happens once. A DACADEMY user always takes the regular flow.
            0 -> {
                responseMessage.element = null
                if (!isDAcademyUser.element &&
                    UserPreferences.getInstance().sharedPreferences.getBoolean("dAcademyCouponFlow", false)
                ) {
                    UserPreferences.getInstance().saveBoolean("dAcademyCouponFlow", false)
                    loginSuccess.element = LoginSuccess.D_ACADEMY_COUPON_SCREEN
                } else if (!isDAcademyUser.element &&
                    UserPreferences.getInstance().sharedPreferences.getBoolean("dAcademyUpdateFlow", false)
                ) {
                    UserPreferences.getInstance().saveBoolean("dAcademyUpdateFlow", false)
                    loginSuccess.element = LoginSuccess.D_ACADEMY_REGISTRATION_SCREEN
                } else {
                    loginSuccess.element = LoginSuccess.REGULAR_FLOW
                }
            }

            // Abuse code 1 flags the email field and clears any server message. The fallback below
            // skips status 1, so this outcome ends with no message.
            1 -> {
                isEmailError.element = true
                loginSuccess.element = LoginSuccess.FAILURE
                responseMessage.element = null
                try {
                    val analyticsSender =
                        AnalyticsHub.getInstance()
                    analyticsSender?.action(
                        action = 53,
                        additionalInfo = UserPreferences.getInstance().getStringValue("userID"),
                        campaignDetails = "new abuser",
                        feature = "abuse login",
                        listName = "abuse",
                        featureType = "Marketing",
                        campaignName = "Login"
                    )
                } catch (ex: Exception) {
                }
            }
            // Unlike code 1, code 3 keeps the server message, or gets the generic one from the
            // fallback below.
            3 -> {
                loginSuccess.element = LoginSuccess.FAILURE
                try {
                    val analyticsSender =
                        AnalyticsHub.getInstance()
                    analyticsSender?.action(
                        action = 53,
                        additionalInfo = UserPreferences.getInstance().getStringValue("userID"),
                        campaignDetails = "max devices exceeded",
                        feature = "abuse login",
                        listName = "abuse",
                        featureType = "Marketing",
                        campaignName = "Login"
                    )
                } catch (ex: Exception) {
                }
            }

            5 -> {
                loginSuccess.element = LoginSuccess.FAILURE
            }
        }
        // Fills in the generic message for failures that have none, for example status 5 from a
        // null response or an empty message list.
        if (loginSuccess.element == LoginSuccess.FAILURE) {
            if (responseMessage.element == null && loginStatus != 1) {
                responseMessage.element = ResourceString(R.string.generic_try_again)
            }
        }
    } catch (e: Exception) {
        responseMessage.element = ResourceString(R.string.generic_try_again)
        isEmailError.element = false
        loginSuccess.element = LoginSuccess.FAILURE
    }

    _loginPasswordState.update {
        it.copy(
            isLoading = false,
            errorMessage = responseMessage.element,
            isLoginSuccess = loginSuccess.element,
            isEmailError = isEmailError.element
        )
    }
}
