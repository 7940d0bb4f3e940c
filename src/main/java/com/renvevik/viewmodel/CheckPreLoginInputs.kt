/*
 * Applies an email validation result to the pre-login state: with no error it hides the label and
 * fetches user info for the entered email, otherwise it shows the label with the error text.
 */
package com.renvevik.viewmodel

import validation.ValidationResult

internal fun LoginViewModel.checkPreLoginInputs(hasError: Boolean, emailValidation: ValidationResult) {
    val flow = this._preLoginState
    if (!hasError) {
        flow.value = flow.value.copy(
            emailState = emailValidation.errorText,
            showEmailStateLabel = false,
            showEmailState = emailValidation.errorText
        )
        this.fetchUserInfo(flow.value.email)
    } else {
        flow.value = flow.value.copy(
            showEmailStateLabel = true,
            showEmailState = emailValidation.errorText
        )
    }
}
