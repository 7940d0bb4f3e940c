/*
 * Holds the four navigation arguments of the article pager and converts them to and from a Bundle
 * or a SavedStateHandle under the string keys "position", "pushId", "isFromPush" and
 * "deepLinkUrl". Both write methods store every key, even when its value is null. Both read
 * methods fall back to the constructor defaults (0, null, false, null) for any absent key. A round
 * trip through either pair of methods therefore gives back equal arguments, as long as the key
 * strings stay identical in all four methods.
 */
package com.renvevik.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ArticlePagerFragmentArgs(
    val position: Int = 0,
    val pushId: String? = null,
    val isFromPush: Boolean = false,
    val deepLinkUrl: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("position", this.position)
        result.putString("pushId", this.pushId)
        result.putBoolean("isFromPush", this.isFromPush)
        result.putString("deepLinkUrl", this.deepLinkUrl)
        return result
    }
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["position"] = this.position
        result["pushId"] = this.pushId
        result["isFromPush"] = this.isFromPush
        result["deepLinkUrl"] = this.deepLinkUrl
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticlePagerFragmentArgs {
            // The class loader is set on the bundle before any value is read, so anything
            // unparcelled from it resolves against this class's loader.
            bundle.classLoader = ArticlePagerFragmentArgs::class.java.classLoader
            val __position : Int
            // An absent key gives the declared default, and a present key is read as stored: a
            // bundle from toBundle with position 3 yields 3, and an empty bundle yields 0.
            if (bundle.containsKey("position")) {
                __position = bundle.getInt("position")
            } else {
                __position = 0
            }
            val __pushId : String?
            if (bundle.containsKey("pushId")) {
                // toBundle always writes this key, so a null pushId comes back as a present key
                // whose value is null.
                __pushId = bundle.getString("pushId")
            } else {
                __pushId = null
            }
            val __isFromPush : Boolean
            if (bundle.containsKey("isFromPush")) {
                __isFromPush = bundle.getBoolean("isFromPush")
            } else {
                __isFromPush = false
            }
            val __deepLinkUrl : String?
            if (bundle.containsKey("deepLinkUrl")) {
                __deepLinkUrl = bundle.getString("deepLinkUrl")
            } else {
                __deepLinkUrl = null
            }
            return ArticlePagerFragmentArgs(__position, __pushId,
                    __isFromPush, __deepLinkUrl)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArticlePagerFragmentArgs {
            // The value is typed Int? because SavedStateHandle lookups are nullable. A present key
            // holding null throws here instead of becoming 0, unlike an absent key.
            val __position : Int?
            if (savedStateHandle.contains("position")) {
                __position = savedStateHandle["position"]
                if (__position == null) {
                    throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
                }
            } else {
                __position = 0
            }
            val __pushId : String?
            if (savedStateHandle.contains("pushId")) {
                // The string arguments accept null whether the key is present or absent, so they
                // need no null check.
                __pushId = savedStateHandle["pushId"]
            } else {
                __pushId = null
            }
            val __isFromPush : Boolean?
            if (savedStateHandle.contains("isFromPush")) {
                __isFromPush = savedStateHandle["isFromPush"]
                if (__isFromPush == null) {
                    throw IllegalArgumentException("Argument \"isFromPush\" of type boolean does not support null values")
                }
            } else {
                __isFromPush = false
            }
            val __deepLinkUrl : String?
            if (savedStateHandle.contains("deepLinkUrl")) {
                __deepLinkUrl = savedStateHandle["deepLinkUrl"]
            } else {
                __deepLinkUrl = null
            }
            return ArticlePagerFragmentArgs(__position, __pushId,
                    __isFromPush, __deepLinkUrl)
        }
    }
}
