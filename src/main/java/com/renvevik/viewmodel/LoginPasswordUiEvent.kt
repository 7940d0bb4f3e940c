/*
 * Actions from the password login screen: submit, a forgot-password tap, or the typed password.
 */
package com.renvevik.viewmodel

sealed class LoginPasswordUiEvent {
    data object Submit: LoginPasswordUiEvent()
    data object ForgotPasswordButton: LoginPasswordUiEvent()
    data class Password(val password: String): LoginPasswordUiEvent()
}
