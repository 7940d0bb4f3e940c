/*
 * Holds the whole state of a registration form as one value: the entered field values, a flag and
 * optional message for each field error, and flags for loading, success, closing and navigation.
 * Because it is a data class, a new state comes from copy with only the changed fields, and
 * equality compares every field.
 */
package com.renvevik.viewmodel

import com.renvevik.util.ContextStringProvider

/**
 * Every parameter has a default, so RegistrationDAcademyState() gives an empty, idle form with
 * blank strings, false flags, null messages and termsChk set to "on". Only message is a var, so it
 * can change in place without copy.
 */
data class RegistrationDAcademyState (
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val closeScreen: Boolean = false,
    val isGotoLoginScreen: Boolean = false,
    var message: ContextStringProvider? = null,
    val isLoginSuccess: Boolean = false,

    val emailAddress : String = "",
    val firstName: String = "",
    val lastName: String = "" ,
    val phoneNumber: String = "",
    val errorMessage: ContextStringProvider? = null,
    val isEmailError  : Boolean = false,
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
    val termsChk: String = "on",

    val companyName: String = "",
    val isCompanyNameError: Boolean = false,
    val jobTitle: String = "",
    val isJobTitleError: Boolean = false,
    val couponCode: String = "",
    val hasPhoneNumber: Boolean = false
)
