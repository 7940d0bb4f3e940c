package com.renvevik.viewmodel

import com.jalrevel.obradex.R
import com.renvevik.data.model.ResetPasswordRequest
import com.renvevik.data.model.ResetPasswordResponse
import com.renvevik.data.repository.UserRepository
import com.renvevik.util.ContextStringProvider
import com.renvevik.util.ResourceString
import kotlinx.coroutines.flow.update

internal suspend fun LoginViewModel.requestPasswordReset(email: String, source: ResetPasswordSource) {
    var isSuccess = false
    _resetPasswordState.update {
        it.copy(
            isLoading = true
        )
    }
    var errorMessage: ContextStringProvider? = null
    val cleanedLandingShortcode = "85"
    val request = ResetPasswordRequest(site = cleanedLandingShortcode, userMail = email)

    try {
        val result = repository.requestPasswordReset(request)

        // A failed result and a response without success == true both map to the same generic
        // error.
        if (result.isFailure)
            errorMessage = ResourceString(R.string.something_wrong)
        else if (result.getOrNull()?.success == true)
            isSuccess = true
        else
            errorMessage = ResourceString(R.string.something_wrong)

        // The error goes only to the field that matches the source, and the other error field is
        // reset to null. lastEmailSent is recorded even when sending failed.
        _resetPasswordState.update {
            it.copy(
                isLoading = false,
                isResetPasswordSuccess = isSuccess,
                errorMessageLogin = if (source == ResetPasswordSource.LOGIN_WITH_PASSWORD) errorMessage else null,
                email = email,
                errorMessageAbuse = if (source == ResetPasswordSource.ABUSE) errorMessage else null
            )
        }
    } catch (e: Exception) {
        // This mirrors the update in the try block, so a thrown exception publishes the same
        // fields, with isSuccess false.
        errorMessage = ResourceString(R.string.something_wrong)
        isSuccess = false
        _resetPasswordState.update {
            it.copy(
                isLoading = false,
                isResetPasswordSuccess = isSuccess,
                errorMessageLogin = if (source == ResetPasswordSource.LOGIN_WITH_PASSWORD) errorMessage else null,
                email = email,
                errorMessageAbuse = if (source == ResetPasswordSource.ABUSE) errorMessage else null
            )
        }
    }
}

/**
 * The app's ms-sso/resetPassword call (LoginApi.resetPassword) on the SSO service's Retrofit, as
 * LoginViewModel's loginV2 sends its login: the body as a kotlin.Result, a failure on an HTTP error
 * or an exception.
 */
private suspend fun UserRepository.requestPasswordReset(
    request: ResetPasswordRequest
): kotlin.Result<ResetPasswordResponse?> = try {
    val loginApi = com.renvevik.data.remote.SsoServiceAdapter.retrofit
        .create(com.renvevik.data.remote.api.LoginApi::class.java)
    val response = loginApi.resetPassword(request)
    if (response.isSuccessful) kotlin.Result.success(response.body()) else kotlin.Result.failure(Exception("error"))
} catch (exception: Exception) {
    kotlin.Result.failure(Exception("error"))
}
