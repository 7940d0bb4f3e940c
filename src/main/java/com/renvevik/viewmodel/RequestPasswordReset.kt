/*
 * Sends a password-reset request for an email and publishes the outcome to the reset-password
 * state. Loading is set first, then the repository call's result becomes either success or a
 * generic error. The final state always clears loading and stores the email. The error goes only
 * into the field that matches the caller's source, login or abuse. The exception path publishes
 * the same shape, so the screen never stays in loading.
 */
package com.renvevik.viewmodel

import com.jalrevel.obradex.R
import com.renvevik.data.model.ResetPasswordRequest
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
        val result = repository.resetPassword(request)

        // Only a result whose success flag is exactly true counts as success. A failed result and
        // an unsuccessful one give the same generic message.
        if (result.isFailure)
            errorMessage = ResourceString(R.string.something_wrong)
        else if (result.getOrNull()?.success == true)
            isSuccess = true
        else
            errorMessage = ResourceString(R.string.something_wrong)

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
        // A thrown exception is reported like a failed result.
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
