/*
 * Actions from the SMS login screen: submitting, or the phone number as typed.
 */
package com.renvevik.viewmodel

sealed class LoginSmsUiEvent {
    data object Submit : LoginSmsUiEvent()
    data class PhoneNumber(val phoneNumber: String) : LoginSmsUiEvent()
}
