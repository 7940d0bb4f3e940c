/*
 * Models each input a registration form can send: five events each carry the new text of one
 * field, and Submit is a single object with no data.
 */
package com.renvevik.viewmodel

sealed class RegisterUiEvent {
    data class FirstName(val firstName: String) : RegisterUiEvent()
    data class LastName(val lastName: String) : RegisterUiEvent()
    data class EmailAddress(val emailAddress: String) : RegisterUiEvent()
    data class PhoneNumber(val phoneNumber: String) : RegisterUiEvent()
    data class Password(val password: String) : RegisterUiEvent()

    data object Submit : RegisterUiEvent()
}
