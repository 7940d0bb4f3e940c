/*
 * Reads the lastPosition Int from a navigation Bundle; without that key the value is 0, so an
 * empty bundle yields position 0.
 */
package com.renvevik.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class ForMeStartComposeFragmentArgs(
  val lastPosition: Int = 0,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ForMeStartComposeFragmentArgs {
      bundle.classLoader = ForMeStartComposeFragmentArgs::class.java.classLoader
      val __lastPosition : Int
      if (bundle.containsKey("lastPosition")) {
        __lastPosition = bundle.getInt("lastPosition")
      } else {
        __lastPosition = 0
      }
      return ForMeStartComposeFragmentArgs(__lastPosition)
    }
  }
}
