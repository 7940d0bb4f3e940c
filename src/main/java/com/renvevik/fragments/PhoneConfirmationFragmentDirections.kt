/*
 * Supplies the argument-free navigation action from the phone confirmation screen to the SMS code
 * screen.
 */
package com.renvevik.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrevel.obradex.R

/**
 * Never instantiated; callers use the companion function.
 */
class PhoneConfirmationFragmentDirections private constructor() {
  companion object {
    fun actionPhoneConfirmationFragmentToSmsCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_phoneConfirmationFragment_to_smsCodeFragment)
  }
}
