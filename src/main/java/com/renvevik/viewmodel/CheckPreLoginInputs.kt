package com.renvevik.viewmodel

import validation.ValidationResult

/**
 * Valid input hides the label and fetches user info. Invalid input only shows the label and error
 * text.
 */
internal fun LoginViewModel.checkPreLoginInputs(hasError: Boolean, emailValidation: ValidationResult) {
    val flow = this._preLoginState
    if (!hasError) {
        flow.value = (flow.value as PreLoginState).copy(
            emailState = emailValidation.errorText,
            showEmailStateLabel = false,
            showEmailState = emailValidation.errorText
        )
        this.fetchUserInfo((flow.value as PreLoginState).email)
    } else {
        flow.value = (flow.value as PreLoginState).copy(
            showEmailStateLabel = true,
            showEmailState = emailValidation.errorText
        )
    }
}
