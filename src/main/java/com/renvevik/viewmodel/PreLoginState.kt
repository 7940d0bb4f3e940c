package com.renvevik.viewmodel

import com.renvevik.util.ContextStringProvider

/**
 * State of the pre-login (e-mail) screen. isUserExists is set once the e-mail was looked up:
 * an existing user goes on to "login", or to "register" when miniRegStatus says the user only
 * left an e-mail so far.
 */
data class PreLoginState(
    val email: String = "",
    val isLoading: Boolean = false,
    val isUserExists: Boolean = false,
    val miniRegStatus: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: ContextStringProvider? = null,
    val emailFieldErrorMessage: ContextStringProvider? = null,
    val emailState: ContextStringProvider? = null,
    val showEmailStateLabel: Boolean = false,
    val showEmailState: ContextStringProvider? = null,
)
