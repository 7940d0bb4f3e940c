package com.renvevik.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.ExtendedLoginRequest
import com.renvevik.data.model.LoginWithSmsOtpRequest
import com.renvevik.util.DynamicString
import com.renvevik.util.ResourceString
import com.renvevik.util.ContextStringProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel(
    private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    private val accountRepository: AccountRepository,
    private val loginRepository: LoginRepository,
) : ViewModel() {

    private val _registrationDAcademyState =
        MutableStateFlow(RegistrationDAcademyState(true, true))
    val registrationDAcademyState: StateFlow<RegistrationDAcademyState> = _registrationDAcademyState


    /**
     * Logs in with email and password and publishes the result to registrationDAcademyState. Abuse
     * codes from the server decide between success, a try-later notice and an error message.
     */
    private fun doLoginWithPasswordDAcademy(
        email: String,
        password: String
    ) {
        viewModelScope.launch {
            _registrationDAcademyState.update { it.copy(isLoading = true) }


            // These hold the outcome until one update publishes it at the end.
            var errorMessage: ContextStringProvider? = null
            var success = false
            var abuseErrorCode = 0
            var abuseTryLater = false

            // The stored device id is sent with the request.
            val androidId =
                UserPreferences.instance.getStringValue("deviceAndroidId")

            val loginRequest = ExtendedLoginRequest(
                remember = "true",
                password = password,
                submit = "on",
                rememberDuration = "85",
                user = email,
                deviceType = "1",
                androidId = androidId
            )

            try {
                val apiResult = loginRepository.loginV2(loginRequest)
                if (apiResult.isFailure) {
                    abuseErrorCode = -1
                } else if (apiResult.getOrNull()?.loginStatus ?: false) {
                    apiResult.getOrNull()?.user?.let {
                        errorMessage = null
                        saveUserDataSharedPref(it, maskedPhoneNumber)
                        onSuccessLogin()
                    } ?: run {
                        errorMessage = ResourceString(R.string.something_went_wrong)
                    }
                } else {
                    val message = apiResult.getOrNull()?.message
                    if (!message.isNullOrEmpty()) {
                        // Only the entry at index 0 of message is shown.
                        errorMessage = DynamicString(message[0].toString())
                    }
                    apiResult.getOrNull()?.user?.let { user ->
                        val abuseCode = user.abuse?.code ?: 5
                        // The code is saved under "abuseStatus" before the when block below acts
                        // on it.
                        UserPreferences.instance.saveInt(abuseCode, "abuseStatus")
                        abuseErrorCode = abuseCode
                    }
                    // Analytics errors are swallowed so they cannot send a rejected login down the
                    // generic exception path.
                    try {
                        firebaseAnalyticsUtil.logEvent("loginFailed")
                    } catch (ignored: Exception) {
                    }
                }


                // The code starts at 0 and changes only on a failed request (-1) or a rejected
                // login that returns a user. Codes not listed here, such as 2 or 4, leave success
                // false.
                when (abuseErrorCode) {
                    // request failed
                    -1 -> {
                        success = false
                        errorMessage = ResourceString(R.string.something_went_wrong)
                    }

                    0 -> {
                        success = true
                        errorMessage = null
                    }

                    // new abuser
                    1 -> {
                        abuseTryLater = true
                        success = false
                        errorMessage = null
                        // Tracking is best-effort. A missing hub or a thrown exception never
                        // changes the login result.
                        try {
                            val instance: AnalyticsHub? = AnalyticsHub.getInstance()
                            if (instance != null) {
                                instance.action(
                                    null,
                                    null,
                                    53,
                                    UserPreferences.instance.getStringValue("userID"),
                                    null,
                                    null,
                                    null,
                                    null,
                                    "new abuser",
                                    "abuse login",
                                    "abuse",
                                    "Marketing", null, null, null,
                                    null,
                                    null,
                                    "Login",
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            }
                        } catch (ignored: Exception) {
                        }
                    }

                    // max devices exceeded
                    3 -> {
                        success = false
                        try {
                            val instance: AnalyticsHub? = AnalyticsHub.getInstance()
                            if (instance != null) {
                                instance.action(
                                    null,
                                    null,
                                    53,
                                    UserPreferences.instance.getStringValue("userID"),
                                    null,
                                    null,
                                    null,
                                    null,
                                    "max devices exceeded",
                                    "abuse login",
                                    "abuse",
                                    "Marketing", null, null, null,
                                    null,
                                    null,
                                    "Login",
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            }
                        } catch (ignored: Exception) {
                        }
                    }

                    // abuse status without a code
                    5 -> {
                        success = false
                    }
                }

                // Any failure without a message gets the generic text, except code 1, which the UI
                // reports through abuseTryLaterMessage.
                if (!success && errorMessage == null && abuseErrorCode != 1) {
                    errorMessage = ResourceString(R.string.something_went_wrong)
                }
            } catch (ignored: Exception) {
                errorMessage = ResourceString(R.string.something_went_wrong)
                abuseTryLater = false
                success = false
            }


            // This is the only state update after the loading flag is set. Every path reaches it,
            // so isLoading is always reset. All error kinds are published through maxDeviceError.
            _registrationDAcademyState.update {
                it.copy(
                    isLoading = false,
                    isLoginSuccess = success,
                    maxDeviceError = errorMessage,
                    abuseTryLaterMessage = abuseTryLater
                )
            }
        }
    }

    /**
     * Requests an SMS code for the given email. On success the returned hash is kept for the next
     * step. Failures are written to both the request state and the SMS login state.
     */
    fun doLoginWithSMSRequestOtp(email: String) {
        viewModelScope.launch {
            _loginSmsRequestOtpState.update { it.copy(isLoading = true) }

            val request = LoginWithSmsOtpRequest(email)

            try {
                val apiResult = loginRepository.loginWithSmsOtp(request)
                if (apiResult.isFailure) {
                    _loginSmsRequestOtpState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = ResourceString(R.string.something_went_wrong),
                            loginSuccess = LoginSuccess.FAILURE,
                            hash = ""
                        )
                    }
                    // The SMS login screen gets its own copy of the error in requestOtpError.
                    _loginSmsState.update {
                        it.copy(
                            isLoading = false,
                            requestOtpError = ResourceString(R.string.something_went_wrong),
                            loginSuccess = LoginSuccess.FAILURE
                        )
                    }
                } else {
                    val success = apiResult.getOrNull()?.success ?: false
                    // A missing hash becomes an empty string, so the check below rejects it.
                    hash = apiResult.getOrNull()?.hash ?: ""

                    // Both a success flag and a non-empty hash are needed to continue.
                    if (success && hash.isNotEmpty()) {
                        _loginSmsRequestOtpState.update {
                            it.copy(
                                isLoading = false,
                                errorMessage = null,
                                loginSuccess = LoginSuccess.REGULAR_FLOW,
                                isError = false,
                                hash = hash
                            )
                        }
                    } else {
                        // A response that arrived but is unusable keeps REGULAR_FLOW. A transport
                        // failure or an exception sets FAILURE instead.
                        _loginSmsRequestOtpState.update {
                            it.copy(
                                isLoading = false,
                                errorMessage = ResourceString(R.string.something_went_wrong),
                                loginSuccess = LoginSuccess.REGULAR_FLOW,
                                hash = ""
                            )
                        }
                        _loginSmsState.update {
                            it.copy(
                                isLoading = false,
                                requestOtpError = ResourceString(R.string.something_went_wrong),
                                loginSuccess = LoginSuccess.REGULAR_FLOW
                            )
                        }
                    }
                }
            } catch (ignored: Exception) {
                _loginSmsRequestOtpState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = ResourceString(R.string.something_went_wrong),
                        loginSuccess = LoginSuccess.FAILURE,
                        hash = ""
                    )
                }
                _loginSmsState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = ResourceString(R.string.something_went_wrong),
                        loginSuccess = LoginSuccess.FAILURE
                    )
                }
            }
        }
    }

}
