package com.renvevik.viewmodel

/**
 * Events of the pre-login (e-mail) screen.
 */
sealed class PreLoginUiEvent {
    data class EmailAddress(val email: String) : PreLoginUiEvent()
    data object Submit : PreLoginUiEvent()
}
