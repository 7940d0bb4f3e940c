/*
 * Holds the registration form's whole state as one immutable value: the entered fields, loading
 * and success flags, per-field errors with their messages, and the confirmation-code step. Every
 * property has a default, so RegisterState() is an empty form with blank strings, false flags and
 * null messages.
 */
package com.renvevik.viewmodel

import com.renvevik.util.ContextStringProvider

/**
 * As a data class, a changed state is made with copy(), and equality compares every property. Each
 * field error pairs a Boolean flag with a nullable message, but termsErrorMessage and the
 * form-wide errorMessage have no flag of their own.
 */
data class RegisterState(
    val emailAddress: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
    val isLoading: Boolean = false,
    val errorMessage: ContextStringProvider? = null,
    val isEmailError: Boolean = false,
    val emailErrorMessage: ContextStringProvider? = null,
    val isPasswordError: Boolean = false,
    val passwordErrorMessage: ContextStringProvider? = null,
    val isPhoneNumberError: Boolean = false,
    val phoneNumberErrorMessage: ContextStringProvider? = null,
    val isFirstNameError: Boolean = false,
    val firstNameErrorMessage: ContextStringProvider? = null,
    val isLastNameError: Boolean = false,
    val lastNameErrorMessage: ContextStringProvider? = null,
    val termsErrorMessage: ContextStringProvider? = null,
    val isRegisterSuccess: Boolean = false,
    val password: String = "",
    val checkedTerms: Boolean = false,
    val showAbuseErrorScreen: Boolean = false,
    val buyBeforeLoginLock: Boolean = false,
    val connectProduct: Boolean = false,
    val isRegAfterPurchase: Boolean = false,
    // The form's texts (terms, privacy, last-name hint, notification consent, confirmation code)
    // and the confirmation-code step.
    val termText: ContextStringProvider? = null,
    val privacyText: ContextStringProvider? = null,
    val lastNameText: ContextStringProvider? = null,
    val privacyTextPart2: ContextStringProvider? = null,
    val notificationText: ContextStringProvider? = null,
    val notificationText2: ContextStringProvider? = null,
    val confirmationCodeText: ContextStringProvider? = null,
    val confirmationCodeSent: Boolean = false,
    val confirmationCode: String = ""
)
