/*
 * Carries two optional strings, url and title, and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "url" and "title". Writing with toBundle and reading back with
 * fromBundle gives an equal object, and the same holds for the handle pair; an absent key reads
 * back as null.
 */
package com.renvevik.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GeneralWebViewFragmentArgs(
    val url: String? = null,
    val title: String? = null
) : NavArgs {
    /**
     * Both keys are always written, even when their value is null, so fromBundle finds them
     * present.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url", this.url)
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("deprecation")
        fun fromBundle(bundle: Bundle): GeneralWebViewFragmentArgs {
            // Sets the class loader the bundle uses when its contents are read back.
            bundle.classLoader = GeneralWebViewFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
            } else {
                __url = null
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            return GeneralWebViewFragmentArgs(__url, __title)
        }

        @JvmStatic
        @Suppress("deprecation")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GeneralWebViewFragmentArgs {
            val __url : String?
            if (savedStateHandle.contains("url")) {
                // The contains check tells a missing key from one stored as null, though both end
                // as null here.
                __url = savedStateHandle["url"]
            } else {
                __url = null
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                __title = null
            }
            return GeneralWebViewFragmentArgs(__url, __title)
        }
    }
}
