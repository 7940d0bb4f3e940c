/*
 * Actions from the OTP login screen: submitting, or the OTP as entered.
 */
package com.renvevik.viewmodel

sealed class LoginOtpUiEvent {
    data object Submit : LoginOtpUiEvent()
    data class Otp(val otp: String) : LoginOtpUiEvent()
}
