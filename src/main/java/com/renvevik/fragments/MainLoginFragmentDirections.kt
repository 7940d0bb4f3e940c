/*
 * Builds the two navigation actions that leave mainLoginFragment, one to phone confirmation and
 * one to SMS code entry. Each is an ActionOnlyNavDirections carrying just an action id and an
 * empty argument bundle.
 */
package com.renvevik.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrevel.obradex.R

class MainLoginFragmentDirections private constructor() {
  companion object {
    fun actionMainLoginFragmentToPhoneConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainLoginFragment_to_phoneConfirmationFragment)

    fun actionMainLoginFragmentToSmsCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainLoginFragment_to_smsCodeFragment)
  }
}
