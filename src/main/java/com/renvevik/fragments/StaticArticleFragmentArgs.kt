/*
 * Holds the five navigation arguments of the static article screen: three nullable strings and two
 * flags. toBundle and toSavedStateHandle write every field under a key equal to its name.
 * fromBundle and fromSavedStateHandle read each key back and use null or false when the key is
 * missing. The two read paths differ only for the flags: a Bundle returns a primitive boolean,
 * while a SavedStateHandle can hold an explicit null, which is rejected with
 * IllegalArgumentException.
 */
package com.renvevik.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StaticArticleFragmentArgs(
        val referrerUrl: String? = null,
        val url: String? = null,
        val articleId: String? = null,
        val fromPush: Boolean = false,
        val isDeepLinking: Boolean = false
) : NavArgs {
    /**
     * All five keys are written even when a string is null, so every key is present when read back
     * and the reader gets null, the same value as the default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("referrerUrl", this.referrerUrl)
        result.putString("url", this.url)
        result.putString("articleId", this.articleId)
        result.putBoolean("fromPush", this.fromPush)
        result.putBoolean("isDeepLinking", this.isDeepLinking)
        return result
    }

    /**
     * Uses exactly the keys of toBundle, so either container can be read by its matching
     * from-method.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("referrerUrl", this.referrerUrl)
        result.set("url", this.url)
        result.set("articleId", this.articleId)
        result.set("fromPush", this.fromPush)
        result.set("isDeepLinking", this.isDeepLinking)
        return result
    }


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StaticArticleFragmentArgs {
            bundle.classLoader = StaticArticleFragmentArgs::class.java.classLoader
            val __referrerUrl : String?
            if (bundle.containsKey("referrerUrl")) {
                // getString returns null both for a stored null and for a value that is not a
                // String.
                __referrerUrl = bundle.getString("referrerUrl")
            } else {
                __referrerUrl = null
            }
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
            } else {
                __url = null
            }
            val __articleId : String?
            if (bundle.containsKey("articleId")) {
                __articleId = bundle.getString("articleId")
            } else {
                __articleId = null
            }
            val __fromPush : Boolean
            // For example, a bundle holding only url = "a" produces
            // StaticArticleFragmentArgs(null, "a", null, false, false).
            if (bundle.containsKey("fromPush")) {
                __fromPush = bundle.getBoolean("fromPush")
            } else {
                __fromPush = false
            }
            val __isDeepLinking : Boolean
            if (bundle.containsKey("isDeepLinking")) {
                __isDeepLinking = bundle.getBoolean("isDeepLinking")
            } else {
                __isDeepLinking = false
            }
            return StaticArticleFragmentArgs(__referrerUrl, __url, __articleId, __fromPush,
                    __isDeepLinking)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StaticArticleFragmentArgs {
            val __referrerUrl : String?
            if (savedStateHandle.contains("referrerUrl")) {
                // String fields accept a stored null here, the same as in fromBundle.
                __referrerUrl = savedStateHandle["referrerUrl"]
            } else {
                __referrerUrl = null
            }
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
            } else {
                __url = null
            }
            val __articleId : String?
            if (savedStateHandle.contains("articleId")) {
                __articleId = savedStateHandle["articleId"]
            } else {
                __articleId = null
            }
            val __fromPush : Boolean?
            if (savedStateHandle.contains("fromPush")) {
                // A present key holding null is refused for the flags because the fields are
                // non-null Booleans; only a missing key falls back to false.
                __fromPush = savedStateHandle["fromPush"]
                if (__fromPush == null) {
                    throw IllegalArgumentException("Argument \"fromPush\" of type boolean does not support null values")
                }
            } else {
                __fromPush = false
            }
            val __isDeepLinking : Boolean?
            if (savedStateHandle.contains("isDeepLinking")) {
                __isDeepLinking = savedStateHandle["isDeepLinking"]
                if (__isDeepLinking == null) {
                    throw IllegalArgumentException("Argument \"isDeepLinking\" of type boolean does not support null values")
                }
            } else {
                __isDeepLinking = false
            }
            // After the null checks, smart casts let the Boolean? locals be passed where non-null
            // Booleans are required.
            return StaticArticleFragmentArgs(__referrerUrl, __url, __articleId, __fromPush,
                    __isDeepLinking)
        }
    }
}
