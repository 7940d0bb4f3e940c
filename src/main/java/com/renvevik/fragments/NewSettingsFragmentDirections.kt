/*
 * Builds NavDirections with no arguments for each action that leaves the settings screen. Each
 * function wraps one action ID from R in an ActionOnlyNavDirections, and the private constructor
 * leaves the companion functions as the only way in.
 */
package com.renvevik.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrevel.obradex.R

public class NewSettingsFragmentDirections private constructor() {
  public companion object {
    /**
     * Every call returns a new object that carries no arguments. Navigating with it works only if
     * this action ID is defined for the current destination.
     */
    public fun actionNewSettingsFragmentToDeleteAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newSettingsFragment_to_deleteAccountFragment)

    public fun actionNewSettingsFragmentToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newSettingsFragment_to_notificationsFragment)

    public fun actionNewSettingsFragmentToHapticTouchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newSettingsFragment_to_hapticTouchFragment)

    public fun actionNewSettingsFragmentToFontSizeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newSettingsFragment_to_fontSizeFragment)

    public fun actionNewSettingsFragmentToDarkModeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newSettingsFragment_to_darkModeFragment)
  }
}
