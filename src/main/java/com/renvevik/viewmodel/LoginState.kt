package com.renvevik.viewmodel

import com.renvevik.util.ContextStringProvider

/**
 * Defaults describe the untouched screen: not loading, no errors, empty password and OTP, terms
 * unchecked, and a login result of NONE.
 */
data class LoginState(
    val isLoading: Boolean = false,
    val errorMessage: ContextStringProvider? = null,
    val passwordErrorMessage: ContextStringProvider? = null,
    val otpErrorMessage: ContextStringProvider? = null,
    val termsErrorMessage: ContextStringProvider? = null,
    val isLoginSuccess: LoginSuccess = LoginSuccess.NONE,
    val showAbuseErrorScreen: Boolean = false,
    val delay: Boolean = false,
    val password: String = "",
    val checkedTerms: Boolean = false,
    val otp: String = "",
    val showPasswordDialog: Boolean = false,
    /** The password login was refused for the e-mail itself (a new abuser); the e-mail field shows it. */
    val isEmailError: Boolean = false,
)
