/*
 * Holds the video feed screen's navigation arguments and rebuilds them from a Bundle in which
 * every key is optional.
 */
package com.renvevik.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Every field has a default, so an empty bundle gives null strings and initialPosition 0.
 */
data class VideoFeedFragmentArgs(
  val url: String? = null,
  val name: String? = null,
  val articleId: String? = null,
  val initialPosition: Int = 0,
  val fromUrl: String? = null
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VideoFeedFragmentArgs {
      // Sets the loader the bundle uses when it unpacks its stored values.
      bundle.setClassLoader(VideoFeedFragmentArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
      } else {
        __url = null
      }
      val __name : String?
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name")
      } else {
        __name = null
      }
      val __articleId : String?
      if (bundle.containsKey("articleId")) {
        __articleId = bundle.getString("articleId")
      } else {
        __articleId = null
      }
      // An absent key gives 0, matching the constructor default; a present key is read with
      // getInt.
      val __initialPosition : Int
      if (bundle.containsKey("initialPosition")) {
        __initialPosition = bundle.getInt("initialPosition")
      } else {
        __initialPosition = 0
      }
      val __fromUrl : String?
      if (bundle.containsKey("fromUrl")) {
        __fromUrl = bundle.getString("fromUrl")
      } else {
        __fromUrl = null
      }
      return VideoFeedFragmentArgs(__url, __name, __articleId, __initialPosition, __fromUrl)
    }
  }
}
