/*
 * Closed set of registration-form events: each data class carries one field's new text, and Submit
 * carries nothing, so a `when` over this type can be exhaustive.
 */
package com.renvevik.viewmodel

sealed class DAcademyRegisterUiEvent {
    data class Company(val companyName: String) : DAcademyRegisterUiEvent()

    data class EmailAddress(val emailAddress: String) : DAcademyRegisterUiEvent()

    data class FirstName(val firstName: String) : DAcademyRegisterUiEvent()

    data class JobTitle(val jobTitle: String) : DAcademyRegisterUiEvent()

    data class LastName(val lastName: String) : DAcademyRegisterUiEvent()

    data class Password(val password: String) : DAcademyRegisterUiEvent()

    data class PhoneNumber(val phoneNumber: String) : DAcademyRegisterUiEvent()

    /**
     * A data object is a single shared instance, so every submit is equal to every other.
     */
    data object Submit : DAcademyRegisterUiEvent()
}
