package com.renvevik.viewmodel

import com.renvevik.util.ContextStringProvider

/**
 * State of the coupon screen of the login flow: loading while the coupon is checked, then success
 * (the screen goes on to registration) or an error message; isEmailError marks the e-mail field,
 * closeScreen asks the screen to close.
 */
data class CouponValidationState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val isEmailError: Boolean = false,
    val message: ContextStringProvider? = null,
    val closeScreen: Boolean = false
)
