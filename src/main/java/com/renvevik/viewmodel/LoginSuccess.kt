/*
 * Names the login outcomes held in LoginState.isLoginSuccess.
 */
package com.renvevik.viewmodel

enum class LoginSuccess {
    /**
     * NONE is LoginState's default value for isLoginSuccess.
     */
    NONE, FAILURE, REGULAR_FLOW, D_ACADEMY_COUPON_SCREEN, D_ACADEMY_REGISTRATION_SCREEN
}
