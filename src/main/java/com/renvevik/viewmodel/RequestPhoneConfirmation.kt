package com.renvevik.viewmodel

import android.util.Base64
import com.jalrevel.obradex.R
import com.renvevik.data.model.ConfirmationParams
import com.renvevik.data.model.PhoneConfirmationRequest
import com.renvevik.data.model.TemplateParams
import com.renvevik.util.ContextStringProvider
import com.renvevik.util.ResourceString
import kotlinx.coroutines.flow.update

internal suspend fun LoginViewModel.requestPhoneConfirmation(email: String, phoneNumber: String, resend: Boolean) {
    var isSuccess = false
    // The previous outcome flags are cleared so an earlier success is not shown while this request
    // runs.
    _loginSmsRequestOtpState.update {
        it.copy(
            isLoading = true,
            lastSmsRequestOtpSentSuccessfully = false,
            resendOTPSucceeded = false
        )
    }
    val jsonString = """{"email":"$email","phone":"$phoneNumber","prefix":""}"""
    // Base64.DEFAULT wraps lines and appends a newline, and the result goes into the params value
    // as is.
    val base64String = Base64.encodeToString(jsonString.toByteArray(), Base64.DEFAULT)
    val params = "params=$base64String&type=phoneEmailConnect&appValidation=success"
    val request = PhoneConfirmationRequest(
        confirmation_params = ConfirmationParams(email = email, phone_id = phoneNumber),
        template_id = "HTZ_PHONE_VALIDATION",
        template_params = TemplateParams(params = params, redirect_uri = "https://login.publisher.example", code = phoneNumber, email = email)
    )

    val result = loginRepository.requestPhoneConfirmation(request)
    var errorMessage: ContextStringProvider? = null

    if (result.getOrNull()?.success == true)
        isSuccess = true
    else
        errorMessage = ResourceString(R.string.something_wrong)

    val pageType = LoginSuccess.REGULAR_FLOW

    // resendOTPSucceeded is true only when this call was a resend and it succeeded.
    _loginSmsRequestOtpState.update {
        it.copy(
            isLoading = false,
            lastSmsRequestOtpSentSuccessfully = isSuccess,
            loginErrorMessage = errorMessage,
            pageType = pageType,
            resendOTPSucceeded = resend && isSuccess
        )
    }
}
