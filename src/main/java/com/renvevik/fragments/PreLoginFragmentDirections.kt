/*
 * Supplies the argument-free navigation action from the pre-login screen to the main login screen.
 */
package com.renvevik.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrevel.obradex.R

public class PreLoginFragmentDirections private constructor() {
  public companion object {
    /**
     * Wraps only the action id, with no arguments.
     */
    public fun actionPreLoginFragmentToMainLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_preLoginFragment_to_mainLoginFragment)
  }
}
