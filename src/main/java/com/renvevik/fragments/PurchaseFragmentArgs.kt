/*
 * Carries the five optional arguments of the purchase screen and converts them to and from a
 * Bundle and a SavedStateHandle, using each property name as its key on every path. Flags default
 * to false and the two strings to null, and both readers fall back to those defaults when a key is
 * absent, so an empty Bundle or handle yields an object equal to PurchaseFragmentArgs(). Both
 * writers store all five keys, so a value written by one form and read back by the matching reader
 * compares equal to the original.
 */
package com.renvevik.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Being a data class gives value equality and copy(), so two argument sets with the same five
 * values are interchangeable.
 */
data class PurchaseFragmentArgs(
  public val isOpenedFromSection: Boolean = false,
  public val articleId: String? = null,
  public val articleUrl: String? = null,
  public val forceClose: Boolean = false,
  public val isResubscribe: Boolean = false,
) : NavArgs {
  /**
   * Every key is written even when a string is null, so fromBundle later finds the key present and
   * reads back null, the same as the default.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isOpenedFromSection", this.isOpenedFromSection)
    result.putString("articleId", this.articleId)
    result.putString("articleUrl", this.articleUrl)
    result.putBoolean("forceClose", this.forceClose)
    result.putBoolean("isResubscribe", this.isResubscribe)
    return result
  }

  /**
   * Null strings are stored as present keys, which fromSavedStateHandle accepts for the two String
   * arguments.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isOpenedFromSection", this.isOpenedFromSection)
    result.set("articleId", this.articleId)
    result.set("articleUrl", this.articleUrl)
    result.set("forceClose", this.forceClose)
    result.set("isResubscribe", this.isResubscribe)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PurchaseFragmentArgs {
      // The class loader is set before any read, because reading a value can unparcel the Bundle's
      // contents.
      bundle.setClassLoader(PurchaseFragmentArgs::class.java.classLoader)
      val __isOpenedFromSection : Boolean
      // Bundle.getBoolean already returns false for a missing key, so this branch only makes the
      // default explicit; changing a default means editing both the constructor and these else
      // branches.
      if (bundle.containsKey("isOpenedFromSection")) {
        __isOpenedFromSection = bundle.getBoolean("isOpenedFromSection")
      } else {
        __isOpenedFromSection = false
      }
      val __articleId : String?
      if (bundle.containsKey("articleId")) {
        __articleId = bundle.getString("articleId")
      } else {
        __articleId = null
      }
      val __articleUrl : String?
      if (bundle.containsKey("articleUrl")) {
        __articleUrl = bundle.getString("articleUrl")
      } else {
        __articleUrl = null
      }
      val __forceClose : Boolean
      if (bundle.containsKey("forceClose")) {
        __forceClose = bundle.getBoolean("forceClose")
      } else {
        __forceClose = false
      }
      val __isResubscribe : Boolean
      if (bundle.containsKey("isResubscribe")) {
        __isResubscribe = bundle.getBoolean("isResubscribe")
      } else {
        __isResubscribe = false
      }
      // Arguments are positional and must follow the constructor order; swapping the two strings
      // or any two flags would still compile but silently mix values.
      return PurchaseFragmentArgs(__isOpenedFromSection, __articleId, __articleUrl, __forceClose, __isResubscribe)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PurchaseFragmentArgs {
      // The local is a nullable Boolean because the handle's get returns a nullable value. A key
      // that is present but holds null throws, while a missing key becomes false; for example, a
      // handle with forceClose set to null fails, and one without forceClose yields false.
      val __isOpenedFromSection : Boolean?
      if (savedStateHandle.contains("isOpenedFromSection")) {
        __isOpenedFromSection = savedStateHandle["isOpenedFromSection"]
        if (__isOpenedFromSection == null) {
          throw IllegalArgumentException("Argument \"isOpenedFromSection\" of type boolean does not support null values")
        }
      } else {
        __isOpenedFromSection = false
      }
      // Unlike the flags, a present key holding null is accepted here and passed through as null.
      val __articleId : String?
      if (savedStateHandle.contains("articleId")) {
        __articleId = savedStateHandle["articleId"]
      } else {
        __articleId = null
      }
      val __articleUrl : String?
      if (savedStateHandle.contains("articleUrl")) {
        __articleUrl = savedStateHandle["articleUrl"]
      } else {
        __articleUrl = null
      }
      val __forceClose : Boolean?
      if (savedStateHandle.contains("forceClose")) {
        __forceClose = savedStateHandle["forceClose"]
        if (__forceClose == null) {
          throw IllegalArgumentException("Argument \"forceClose\" of type boolean does not support null values")
        }
      } else {
        __forceClose = false
      }
      val __isResubscribe : Boolean?
      if (savedStateHandle.contains("isResubscribe")) {
        __isResubscribe = savedStateHandle["isResubscribe"]
        if (__isResubscribe == null) {
          throw IllegalArgumentException("Argument \"isResubscribe\" of type boolean does not support null values")
        }
      } else {
        __isResubscribe = false
      }
      // After the null checks the three Boolean locals are smart-cast to non-null, which the
      // constructor requires.
      return PurchaseFragmentArgs(__isOpenedFromSection, __articleId, __articleUrl, __forceClose, __isResubscribe)
    }
  }
}
