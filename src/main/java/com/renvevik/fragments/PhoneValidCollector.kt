/*
 * Passes the phone layout, input, phone format hint string and validity flag to toggleError.
 */
package com.renvevik.fragments

import com.jalrevel.obradex.R

internal suspend fun AgentRegisterFragment.phoneValidCollector(isValid: Boolean) {
    binding.run {
        toggleError(
            layoutPhone,
            inputPhone,
            R.string.hint_phone_format,
            isValid,
        )
    }
}
