/*
 * Turns a navigation argument Bundle into three tab and URL strings. fromBundle reads each key on
 * its own: a missing key gives an empty string, while a key that is present but holds null throws
 * IllegalArgumentException. For example, a bundle holding only curClickedTab "news" yields ("",
 * "news", "").
 */
package com.renvevik.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class ForMeComposeFragmentArgs(
  val lastClickedTab: String = "",
  val curClickedTab: String = "",
  val fromUrl: String = "",
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ForMeComposeFragmentArgs {
      // The class loader is set before any read, so the bundle's values are unparceled with this
      // class's loader.
      bundle.classLoader = ForMeComposeFragmentArgs::class.java.classLoader
      val __lastClickedTab : String
      if (bundle.containsKey("lastClickedTab")) {
        __lastClickedTab = bundle.getString("lastClickedTab") ?: throw IllegalArgumentException("Argument \"lastClickedTab\" is marked as non-null but was passed a null value.")
      } else {
        __lastClickedTab = ""
      }
      val __curClickedTab : String
      if (bundle.containsKey("curClickedTab")) {
        __curClickedTab = bundle.getString("curClickedTab") ?: throw IllegalArgumentException("Argument \"curClickedTab\" is marked as non-null but was passed a null value.")
      } else {
        __curClickedTab = ""
      }
      val __fromUrl : String
      if (bundle.containsKey("fromUrl")) {
        __fromUrl = bundle.getString("fromUrl") ?: throw IllegalArgumentException("Argument \"fromUrl\" is marked as non-null but was passed a null value.")
      } else {
        __fromUrl = ""
      }
      return ForMeComposeFragmentArgs(__lastClickedTab, __curClickedTab, __fromUrl)
    }
  }
}
