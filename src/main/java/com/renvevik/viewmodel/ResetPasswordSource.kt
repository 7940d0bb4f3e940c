/*
 * Two reset-password sources, whose ordinals follow their declaration order.
 */
package com.renvevik.viewmodel

enum class ResetPasswordSource {
    ABUSE,
    LOGIN_WITH_PASSWORD
}
