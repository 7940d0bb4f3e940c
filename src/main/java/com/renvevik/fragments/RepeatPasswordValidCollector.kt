/*
 * Passes the repeat-password layout, input, password repetition error string and validity flag to
 * toggleError.
 */
package com.renvevik.fragments

internal suspend fun AgentRegisterFragment.repeatPasswordValidCollector(isValid: Boolean) {
    binding.run {
        toggleError(
            layoutRepeatPassword,
            inputRepeatPassword,
            R.string.error_password_repetition,
            isValid,
        )
    }
}
