/*
 * Carries the register screen's single navigation argument, isFromPurchase, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "isFromPurchase". When reading, an absent key
 * falls back to false, which matches the constructor default.
 */
package com.renvevik.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NewRegisterFragmentArgs(
  val isFromPurchase: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromPurchase", this.isFromPurchase)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromPurchase", this.isFromPurchase)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewRegisterFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.setClassLoader(NewRegisterFragmentArgs::class.java.classLoader)
      val __isFromPurchase : Boolean
      if (bundle.containsKey("isFromPurchase")) {
        __isFromPurchase = bundle.getBoolean("isFromPurchase")
      } else {
        __isFromPurchase = false
      }
      return NewRegisterFragmentArgs(__isFromPurchase)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewRegisterFragmentArgs {
      val __isFromPurchase : Boolean?
      if (savedStateHandle.contains("isFromPurchase")) {
        __isFromPurchase = savedStateHandle["isFromPurchase"]
        if (__isFromPurchase == null) {
          throw IllegalArgumentException("Argument \"isFromPurchase\" of type boolean does not support null values")
        }
      } else {
        __isFromPurchase = false
      }
      return NewRegisterFragmentArgs(__isFromPurchase)
    }
  }
}
