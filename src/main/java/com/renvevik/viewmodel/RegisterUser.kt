package com.renvevik.viewmodel

import com.jalrevel.obradex.R
import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.RegisterUserRequest
import com.renvevik.util.ContextStringProvider
import com.renvevik.util.DynamicString
import com.renvevik.util.ResourceString
import com.renvevik.util.CommonUtils
import kotlinx.coroutines.flow.update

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
    // Input shorter than three characters makes substring throw here, before the try block.
    val cleaned = inputPhone.replace("-", "")
    // First three digits are the area prefix, the rest is the number
    val part1 = cleaned.substring(0, 3)
    val part2 = cleaned.substring(3)

    _registerState.update {
        it.copy(
            isLoading = true
        )
    }

    var errorMessage: ContextStringProvider? = null
    var needSetUserCookies = false
    val registerRequest = RegisterUserRequest(first_name=firstName,
        last_name=lastName, password=password, prefix=prefix, registrationPage="on", email=email, Phone=part1, phone=part2,
        registration="APP", isRegistration="ANDROID_REG")

    try {
        val result = loginRepository.registerUser(registerRequest)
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
            // If the response has no message, errorMessage stays null, so the state shows neither
            // an error nor a registration.
            response?.message?.let {
                errorMessage = if (it.isNotEmpty()) {
                    DynamicString(it)
                } else {
                    ResourceString(R.string.something_wrong)
                }
            }
        }
    } catch (e: Exception) {
        errorMessage = ResourceString(R.string.something_wrong)
        needSetUserCookies = false
    }

    // This runs after both the result branches and the catch, so isLoading is cleared once the
    // request returns or throws.
    _registerState.update {
        it.copy(isLoading = false,
            needOtbValidation = buyBeforeLoginLock,
            registerErrorMessage = errorMessage,
            isRegistered = needSetUserCookies
        )
    }
}
