/*
 * Single event requesting account deletion, carrying one string value; sealed, so `when` stays
 * exhaustive.
 */
package com.renvevik.viewmodel

sealed class DeleteAccountUiEvent {
    data class DeleteAccount(val value: String) : DeleteAccountUiEvent()
}
