package com.renvevik.viewmodel

import app.content.AccountRepository
import com.jalrevel.obradex.R
import com.renvevik.controller.Preferences
import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.RegisterUserRequest
import com.renvevik.data.remote.SsoServiceAdapter
import com.renvevik.data.remote.api.LoginApi
import com.renvevik.util.ContextStringProvider
import com.renvevik.util.DynamicString
import com.renvevik.util.ResourceString
import com.renvevik.util.CommonUtils
import kotlinx.coroutines.flow.update

/**
 * The portal's account calls (register...) that the register flow sends through
 * app.content.AccountRepository, on the SSO service's Retrofit (which already picks the stage or
 * production host).
 */
private val LoginViewModel.accountRepository: AccountRepository
    get() {
        val loginApi = SsoServiceAdapter.retrofit.create(LoginApi::class.java)
        return AccountRepository(loginApi, loginApi)
    }

/**
 * Handle user registration: splits the phone into prefix and number, saves the returned user on success
 * and publishes the outcome to the register state.
 */
internal suspend fun LoginViewModel.registerUser(
    email: String,
    inputPhone: String,
    firstName: String,
    lastName: String,
    password: String
) {

    var buyBeforeLoginLock = false
    val prefix = "85"
    // Dashes are removed before splitting, so "050-1234567" gives part1 "050" and part2 "1234567".
    // Input shorter than three characters gives a short part1 and an empty part2.
    val cleaned = inputPhone.replace("-", "")
    // First three digits are the area prefix, the rest is the number
    val part1 = cleaned.take(3)
    val part2 = cleaned.drop(3)

    _registerState.update {
        it.copy(
            isLoading = true
        )
    }

    var errorMessage: ContextStringProvider? = null
    var needSetUserCookies = false
    val registerRequest = RegisterUserRequest(firstName=firstName,
        lastName=lastName, password=password, site=prefix, termsChk="on", userName=email, mobilePrefix=part1, mobileNumber=part2,
        responseType="APP", restEntryType="ANDROID_REG")

    try {
        val result = accountRepository.registerUser(registerRequest)
        val response = result.getOrNull()
        if (result.isFailure) {
            errorMessage = ResourceString(R.string.something_wrong)
        } else if (response?.registerStatus == true) {
            needSetUserCookies = true
            CommonUtils.saveLoginUserData(response?.user)
            // This is read only after a successful registration; on every other path
            // needOtbValidation is published as false.
            buyBeforeLoginLock = UserPreferences.getInstance().preferences.getBoolean("buyBeforeLoginLock",false)
            onSuccessRegister()
        } else {
            // A response without a message, or with an empty one, shows the generic error.
            errorMessage = response?.message?.takeIf { it.isNotEmpty() }?.let { DynamicString(it) }
                ?: ResourceString(R.string.something_wrong)
        }
    } catch (e: Exception) {
        errorMessage = ResourceString(R.string.something_wrong)
        needSetUserCookies = false
    }

    // This runs after both the result branches and the catch, so isLoading is cleared once the
    // request returns or throws.
    _registerState.update {
        it.copy(isLoading = false,
            buyBeforeLoginLock = buyBeforeLoginLock,
            errorMessage = errorMessage,
            isRegisterSuccess = needSetUserCookies
        )
    }
}

/**
 * After a successful sign-up: a purchase made before the account existed (connectProduct) is now
 * tied to it, so the buy-before-login lock is lifted and the product marked connected, as the
 * settings register screen does. The update-user-data flow calls it too.
 */
internal fun LoginViewModel.onSuccessRegister() {
    if (_registerState.value.connectProduct) {
        Preferences.getInstance().setBooleanPreference("buyBeforeLoginLock", false)
        Preferences.getInstance().setBooleanPreference("productConnected", true)
    }
}
