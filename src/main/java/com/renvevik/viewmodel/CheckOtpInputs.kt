/*
 * Unless hasError is set, logs in using the hash, the email and the entered OTP.
 */
package com.renvevik.viewmodel

internal fun LoginViewModel.checkOtpInputs(hasError: Boolean) {
    if (!hasError) {
        val state = this._loginSmsState.value
        this.doLoginWithSms(this.hash, this.getEmailAddress(), state.otp)
    }
}
