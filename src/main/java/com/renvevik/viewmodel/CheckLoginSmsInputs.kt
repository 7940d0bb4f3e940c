/*
 * Unless hasError is set, requests an SMS login code when a phone is connected, or else asks to
 * confirm the stored phone number.
 */
package com.renvevik.viewmodel

import kotlin.jvm.internal.Ref

internal fun LoginViewModel.checkLoginSmsInputs(hasError: Ref.BooleanRef) {
    if (!hasError.element) {
        if (this.isPhoneConnected()) {
            this.doLoginWithSMSRequestOtp(this.getEmailAddress())
        } else {
            val phoneNumber = this._loginSmsRequestOtpState.value
            this.requestPhoneConfirmation(this.getEmailAddress(), phoneNumber.phoneNumber)
        }
    }
}
