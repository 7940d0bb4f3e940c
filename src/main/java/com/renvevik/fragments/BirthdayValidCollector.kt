/*
 * Passes the birthday layout, input, must-be-adult error string and validity flag to toggleError.
 */
package com.renvevik.fragments

internal suspend fun AgentRegisterFragment.birthdayValidCollector(isValid: Boolean) {
    binding.run {
        toggleError(
            layoutBirthday,
            inputBirthday,
            R.string.error_must_be_adult,
            isValid,
        )
    }
}
