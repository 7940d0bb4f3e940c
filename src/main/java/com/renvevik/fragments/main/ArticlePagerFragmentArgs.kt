/*
 * Holds the nine navigation arguments for the article pager screen and rebuilds them from a
 * Bundle. fromBundle reads each key on its own and falls back to the constructor's default when a
 * key is absent, so a caller can pass any subset. Equality, hashing and toString cover all nine
 * fields in declaration order, so two instances read from bundles with the same contents compare
 * equal.
 */
package com.renvevik.fragments.main

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * These defaults must stay in step with the fallbacks in fromBundle; for example, an empty Bundle
 * gives position 0, blogItems -1 and isOpen true either way.
 */
class ArticlePagerFragmentArgs(
  val position: Int = 0,
  val referrerUrl: String? = null,
  val blogItems: Int = -1,
  val from: String? = null,
  val pushArticleId: String? = null,
  val isDeepLinking: Boolean = false,
  val isFromTeaserLink: Boolean = false,
  val isSingle: String? = null,
  val isOpen: Boolean = true
) : NavArgs {
  /**
   * Every field is compared, so adding a constructor parameter means adding a check here, in
   * hashCode and in toString.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ArticlePagerFragmentArgs) return false

    if (position != other.position) return false
    if (referrerUrl != other.referrerUrl) return false
    if (blogItems != other.blogItems) return false
    if (from != other.from) return false
    if (pushArticleId != other.pushArticleId) return false
    if (isDeepLinking != other.isDeepLinking) return false
    if (isFromTeaserLink != other.isFromTeaserLink) return false
    if (isSingle != other.isSingle) return false
    if (isOpen != other.isOpen) return false

    return true
  }

  /**
   * Fields are folded in declaration order with multiplier 31, and a null string adds 0; for
   * example, position 2 with a null referrerUrl gives 62 after the second step.
   */
  override fun hashCode(): Int {
    var result = position
    result = 31 * result + (referrerUrl?.hashCode() ?: 0)
    result = 31 * result + blogItems
    result = 31 * result + (from?.hashCode() ?: 0)
    result = 31 * result + (pushArticleId?.hashCode() ?: 0)
    result = 31 * result + isDeepLinking.hashCode()
    result = 31 * result + isFromTeaserLink.hashCode()
    result = 31 * result + (isSingle?.hashCode() ?: 0)
    result = 31 * result + isOpen.hashCode()
    return result
  }

  override fun toString(): String {
    return "ArticlePagerFragmentArgs(position=$position, referrerUrl=$referrerUrl, blogItems=$blogItems, from=$from, pushArticleId=$pushArticleId, isDeepLinking=$isDeepLinking, isFromTeaserLink=$isFromTeaserLink, isSingle=$isSingle, isOpen=$isOpen)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ArticlePagerFragmentArgs {
      // Sets the loader before any read so that values unparcelled from the bundle resolve against
      // this class's loader.
      bundle.setClassLoader(ArticlePagerFragmentArgs::class.java.classLoader)
      val __position : Int
      // Whether the key is present, not its value, decides between the stored value and the
      // default, so a String key stored as null stays null.
      if (bundle.containsKey("position")) {
        __position = bundle.getInt("position")
      } else {
        __position = 0
      } 
      val __referrerUrl : String?
      if (bundle.containsKey("referrerUrl")) {
        __referrerUrl = bundle.getString("referrerUrl")
      } else {
        __referrerUrl = null
      } 
      val __blogItems : Int
      if (bundle.containsKey("blogItems")) {
        __blogItems = bundle.getInt("blogItems")
      } else {
        __blogItems = -1
      } 
      val __from : String?
      if (bundle.containsKey("from")) {
        __from = bundle.getString("from")
      } else {
        __from = null
      } 
      val __pushArticleId : String?
      if (bundle.containsKey("pushArticleId")) {
        __pushArticleId = bundle.getString("pushArticleId")
      } else {
        __pushArticleId = null
      } 
      val __isDeepLinking : Boolean
      if (bundle.containsKey("isDeepLinking")) {
        __isDeepLinking = bundle.getBoolean("isDeepLinking")
      } else {
        __isDeepLinking = false
      } 
      val __isFromTeaserLink : Boolean
      if (bundle.containsKey("isFromTeaserLink")) {
        __isFromTeaserLink = bundle.getBoolean("isFromTeaserLink")
      } else {
        __isFromTeaserLink = false
      } 
      val __isSingle : String?
      if (bundle.containsKey("isSingle")) {
        __isSingle = bundle.getString("isSingle")
      } else {
        __isSingle = null
      } 
      val __isOpen : Boolean
      if (bundle.containsKey("isOpen")) {
        __isOpen = bundle.getBoolean("isOpen")
      } else {
        // isOpen is the only argument whose fallback is true.
        __isOpen = true
      } 
      return ArticlePagerFragmentArgs(__position, __referrerUrl, __blogItems, __from, __pushArticleId,
          __isDeepLinking, __isFromTeaserLink, __isSingle, __isOpen)
    }
  }
}
