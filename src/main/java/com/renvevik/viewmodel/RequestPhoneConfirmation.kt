/*
 * Requests SMS confirmation of a phone number for an email and publishes the result to the
 * OTP-request state. Both success flags are cleared while loading. The email and phone are put
 * into JSON, base64-encoded and URL-encoded into a query string that travels in the request's
 * template params. The response's success flag decides between success and a generic error.
 */
package com.renvevik.viewmodel

import android.util.Base64
import com.jalrevel.obradex.R
import com.renvevik.data.model.ConfirmationParams
import com.renvevik.data.model.PhoneConfirmationRequest
import com.renvevik.data.model.TemplateParams
import com.renvevik.util.ContextStringProvider
import com.renvevik.util.ResourceString
import java.net.URLEncoder
import kotlinx.coroutines.flow.update

internal suspend fun LoginViewModel.requestPhoneConfirmation(email: String, phoneNumber: String, resend: Boolean) {
    var isSuccess = false
    // Clearing the flags here stops a success from an earlier request from showing during this
    // one.
    _loginSmsRequestOtpState.update {
        it.copy(
            isLoading = true,
            isRequestPhoneConfirmationSuccess = false,
            isRequestPhoneConfirmationResendSuccess = false
        )
    }
    // The prefix is always sent as an empty string.
    val jsonString = """{"email":"$email","phone":"$phoneNumber","prefix":""}"""
    // One line of base64, URL-encoded, as the params value of the query string.
    val base64String = Base64.encodeToString(jsonString.toByteArray(), Base64.NO_WRAP)
    // URLEncoder percent-encodes base64 characters such as '+', '/' and '=', so the value survives
    // inside a query string.
    val params = "params=${URLEncoder.encode(base64String, "UTF-8")}&type=phoneEmailConnect&appValidation=success"
    val request = PhoneConfirmationRequest(
        confirmationParams = ConfirmationParams(email = email, phone = phoneNumber),
        confirmationType = "HTZ_PHONE_VALIDATION",
        templateParams = TemplateParams(paramsString = params, url = "https://login.publisher.example", userMobile = phoneNumber, userName = email)
    )

    val result = repository.confirmPhone(request)
    var errorMessage: ContextStringProvider? = null

    // A failed result gives null here, so it falls through to the generic error.
    if (result.getOrNull()?.success == true)
        isSuccess = true
    else
        errorMessage = ResourceString(R.string.something_wrong)

    // This flow always reports REGULAR_FLOW as the login page type.
    val pageType = LoginSuccess.REGULAR_FLOW

    _loginSmsRequestOtpState.update {
        it.copy(
            isLoading = false,
            isRequestPhoneConfirmationSuccess = isSuccess,
            errorMessage = errorMessage,
            isLoginSuccess = pageType,
            isRequestPhoneConfirmationResendSuccess = resend && isSuccess
        )
    }
}
