/*
 * Runs the SMS code login for LoginViewModel. It publishes a loading state, sends one mobile login
 * request through the repository and reduces the reply to a numeric status. That status is then
 * mapped to a LoginSuccess outcome and an error text, and everything is published in one final
 * loginSmsState update. On success the user data is saved and onSuccessLogin runs before the
 * post-login screen is chosen from the D Academy preference flags, which are cleared once used.
 * doLoginWithSms only launches the suspend body in viewModelScope with a fresh D Academy flag and
 * no delay.
 */
package com.renvevik.viewmodel

import com.jalrevel.obradex.R
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.LoginWMobileRequest
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.renvevik.util.ContextStringProvider
import com.renvevik.util.DynamicString
import com.renvevik.util.ResourceString
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update

/**
 * Keeps status, errorProvider and loginSuccess in locals and writes them to the state only at the
 * end, so observers see the loading state and then a single outcome. isDAcademyUser belongs to the
 * caller and is set from the user's special offers, and delay is passed through only for the
 * regular flow.
 */
private suspend fun LoginViewModel.doLoginWithSmsBody(
    email: String,
    otpInputCode: String,
    hash: String,
    isDAcademyUser: Ref.BooleanRef,
    delay: Boolean
) {
    _loginSmsState.update { it.copy(isLoading = true) }

    var errorProvider: ContextStringProvider? = null
    // Status codes: 0 is success (the start value, kept only when a user is returned), -1 a
    // connection problem, 5 a rejected login, and otherwise the server's abuse code, such as 1 for
    // an abuser or 3 for too many devices as the analytics texts below label them.
    var status = 0
    var loginSuccess = LoginSuccess.NONE
    var isAbuser = false

    // Prepare request
    val loginWMobileRequest = LoginWMobileRequest(
        "85",
        otpInputCode,
        UserPreferences.instance.getStringValue("deviceAndroidId"),
        email,
        hash,
        "off",
        "APP_MOBILE_LOGIN"
    )

    try {
        val loginWithMobileResult = repository.loginWithMobile(loginWMobileRequest)
        // A failed Result, such as a network error, counts as a connection problem rather than a
        // rejected code.
        if (loginWithMobileResult.isFailure) {
            status = -1
        } else {
            val loginResponse = loginWithMobileResult.getOrNull()
            val loginStatus = loginResponse?.loginStatus ?: false
            if (loginStatus) {
                val user = loginResponse?.user
                // Only this branch keeps status at 0; the user is saved with the maskedPhoneNumber
                // set by fetchUserInfoBody before onSuccessLogin runs.
                if (user != null) {
                    val response = user
                    errorProvider = null
                    saveUserDataSharedPref(response, maskedPhoneNumber)
                    onSuccessLogin()
                } else {
                    errorProvider = ResourceString(R.string.cant_connect_to_ac)
                    status = -1
                }
                // Read even when user is null, in which case the caller's flag stays unchanged.
                val specialOffers = loginResponse?.user?.specialOffers
                if (specialOffers != null) {
                    isDAcademyUser.element = specialOffers.any { it?.specialOffer == "DACADEMY" }
                }
            } else {
                // On failure
                status = 5
                // Index 0 of the server message becomes the shown error; an empty or missing
                // message leaves the text to the fallback check after the when.
                val serverMessage = loginResponse?.message
                if (!serverMessage.isNullOrEmpty()) {
                    errorProvider = DynamicString(serverMessage[0].toString())
                }
                loginResponse?.user?.let { user ->
                    val abuseCode = user.abuse?.code ?: 5
                    UserPreferences.instance.saveInt(abuseCode, "abuseStatus")
                    status = if (abuseCode != 0) abuseCode else 5
                }
                // runCatching keeps an analytics error from sending the rejection into the generic
                // catch path.
                runCatching {
                    analyticsLogger.logEvent("loginFailed")
                }
            }
        }

        // A status with no branch here, such as 2, leaves loginSuccess at NONE.
        when (status) {
            0 -> {
                errorProvider = null
                val prefs = UserPreferences.instance.preferences
                val isDAcademyCouponFlow = prefs.getBoolean("dAcademyCouponFlow", false)
                val isDAcademyUpdateFlow = prefs.getBoolean("dAcademyUpdateFlow", false)
                // The coupon flow takes precedence over the update flow, each flag is cleared once
                // it routes a user, and D Academy users skip both.
                if (!isDAcademyUser.element && isDAcademyCouponFlow) {
                    UserPreferences.instance.saveBoolean("dAcademyCouponFlow", false)
                    loginSuccess = LoginSuccess.D_ACADEMY_COUPON_SCREEN
                } else if (!isDAcademyUser.element && isDAcademyUpdateFlow) {
                    UserPreferences.instance.saveBoolean("dAcademyUpdateFlow", false)
                    loginSuccess = LoginSuccess.D_ACADEMY_REGISTRATION_SCREEN
                } else {
                    loginSuccess = LoginSuccess.REGULAR_FLOW
                }
            }
            1 -> {
                isAbuser = true
                loginSuccess = LoginSuccess.FAILURE
                // No error text, because the abuse screen is shown through showAbuseErrorScreen
                // instead.
                errorProvider = null
                runCatching {
                    AnalyticsHub.getInstance()?.action(
                        action = 53,
                        additionalInfo = UserPreferences.instance.getStringValue("userID"),
                        campaignDetails = "new abuser",
                        feature = "abuse login",
                        listName = "abuse",
                        featureType = "Marketing",
                        campaignName = "Login"
                    )
                }
            }
            3 -> {
                loginSuccess = LoginSuccess.FAILURE
                runCatching {
                    AnalyticsHub.getInstance()?.action(
                        action = 53,
                        additionalInfo = UserPreferences.instance.getStringValue("userID"),
                        campaignDetails = "max devices exceeded",
                        feature = "abuse login",
                        listName = "abuse",
                        featureType = "Marketing",
                        campaignName = "Login"
                    )
                }
            }
            -1 -> {
                loginSuccess = LoginSuccess.FAILURE
                errorProvider = ResourceString(R.string.cant_connect_to_ac)
            }
            5 -> {
                loginSuccess = LoginSuccess.FAILURE
            }
        }

        // Gives every failure except the abuser case a message; for example, status 3, or a
        // rejection without a server message, shows the connection error.
        if (loginSuccess == LoginSuccess.FAILURE && errorProvider == null && status != 1) {
            errorProvider = ResourceString(R.string.cant_connect_to_ac)
        }
    } catch (e: Exception) {
        // Any error during the login is reported as a connection failure
        errorProvider = ResourceString(R.string.cant_connect_to_ac)
        // Covers exceptions from the request and from saving user data or onSuccessLogin, so
        // loading still ends with a failure.
        isAbuser = false
        loginSuccess = LoginSuccess.FAILURE
    }

    // delay is true only for a regular successful login, and doLoginWithSms always passes false.
    _loginSmsState.update {
        it.copy(
            isLoading = false,
            errorMessage = errorProvider,
            isLoginSuccess = loginSuccess,
            showAbuseErrorScreen = isAbuser,
            delay = delay && loginSuccess == LoginSuccess.REGULAR_FLOW,
        )
    }
}

/**
 * Sends the entered SMS code with the hash of the code request (checkOtpInputs): one OTP login in
 * viewModelScope, its result in loginSmsState.
 */
internal fun LoginViewModel.doLoginWithSms(hash: String, email: String, otpInputCode: String) {
    viewModelScope.launch {
        doLoginWithSmsBody(email, otpInputCode, hash, Ref.BooleanRef(), false)
    }
}
