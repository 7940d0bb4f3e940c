/*
 * Immutable state of the SMS login screen, replaced by copies on each change. Login success starts
 * at LoginSuccess.NONE, the error text is a ContextStringProvider, and the phone number starts
 * empty.
 */
package com.renvevik.viewmodel

import com.renvevik.util.ContextStringProvider

data class LoginSmsRequestOtpState(
    val isLoading: Boolean = false,
    val errorMessage: ContextStringProvider? = null,
    val isLoginSuccess: LoginSuccess = LoginSuccess.NONE,
    val isRequestPhoneConfirmationSuccess: Boolean = false,
    val isRequestPhoneConfirmationResendSuccess: Boolean = false,
    val checkedTerms: Boolean = false,
    val hash: String? = null,
    val phoneNumber: String = "",
    val isError: Boolean = false,
)
