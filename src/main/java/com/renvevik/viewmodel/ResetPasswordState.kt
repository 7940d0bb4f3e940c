/*
 * Immutable reset-password state that defaults to idle, no errors, no success and an empty email,
 * with login and abuse errors kept in separate nullable slots.
 */
package com.renvevik.viewmodel

import com.renvevik.util.ContextStringProvider

data class ResetPasswordState(
    val isLoading: Boolean = false,
    val errorMessageLogin: ContextStringProvider? = null,
    val errorMessageAbuse: ContextStringProvider? = null,
    val isResetPasswordSuccess: Boolean = false,
    val email: String = ""
)
