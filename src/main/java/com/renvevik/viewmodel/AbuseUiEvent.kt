/*
 * Sealed UI events: one carries an email string, the other resets.
 */
package com.renvevik.viewmodel

sealed class AbuseUiEvent {
    data class PasswordButton(val abuseEmail: String) : AbuseUiEvent()
    data object Reset : AbuseUiEvent()
}
