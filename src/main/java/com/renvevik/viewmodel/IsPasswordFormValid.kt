/*
 * The first argument must match EMAIL_ADDRESS, and the second needs six or more characters.
 */
package com.renvevik.viewmodel

import android.util.Patterns

private val isPasswordFormValid: suspend (String, String) -> Boolean = { name, email ->
    Patterns.EMAIL_ADDRESS.matcher(name).matches() && email.length >= 6
}
