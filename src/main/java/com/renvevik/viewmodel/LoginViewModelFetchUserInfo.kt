/*
 * Looks up an account by email before login and publishes the result in preLoginState. It also
 * keeps the mini-registration, terms, phone connection and masked phone values on the view model
 * for later steps such as the SMS login.
 */
package com.renvevik.viewmodel

import com.jalrevel.obradex.R
import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.UserInfo
import com.renvevik.util.ContextStringProvider
import com.renvevik.util.ResourceString
import kotlinx.coroutines.flow.update

private suspend fun LoginViewModel.fetchUserInfoBody(email: String) {
    _preLoginState.update { it.copy(isLoading = true) }
    var errorProvider: ContextStringProvider? = null

    // The email is lowercased for the lookup but stored as entered. A failed request sets the
    // connection error and skips the block below, so those fields keep their previous values.
    val userInfoResult = loginRepository.getMailInfo(email.lowercase())
        .onFailure {
            errorProvider = ResourceString(R.string.cant_connect_to_ac)
        }
    val userInfo = userInfoResult.getOrNull()

    if (userInfoResult.isSuccess) {
        emailAddress = email
        val user: UserInfo? = userInfo?.user
        isMiniReg = user?.userStatus?.miniRegStatus ?: false
        displayTermsAndConditions = !(user?.termsCheck ?: false)
        UserPreferences.instance.saveBoolean("isMiniReg", isMiniReg)
        // True only if the server marks phone and email as linked and the phone value contains at
        // least one digit.
        isPhoneConnected = if (user?.userStatus?.isPhoneEmailConn == true) {
            user.mobilePhone?.any { ch -> ch.isDigit() } ?: false
        } else false
        if (user != null) {
            val phone = user.mobilePhone
            // maskedPhoneNumber is overwritten only here; in every other case the earlier value is
            // published again.
            if (!phone.isNullOrBlank() && isPhoneConnected == true) {
                maskedPhoneNumber = phone
            }
        } else {
            errorProvider = ResourceString(R.string.oouch_something_went_wrong)
        }
    }

    _preLoginState.update {
        it.copy(
            isLoading = false,
            userFound = userInfo?.user != null,
            isPhoneConnected = isPhoneConnected,
            maskedPhoneNumber = maskedPhoneNumber,
            error = errorProvider,
            isMiniReg = isMiniReg,
        )
    }
}
