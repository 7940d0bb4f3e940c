/*
 * Carries the optional url and title for the general web view screen and reads them back from a
 * navigation Bundle, with each missing key defaulting to null.
 */
package com.renvevik.fragments.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class GeneralWebViewFragmentArgs(
    public val url: String? = null,
    public val title: String? = null
) : NavArgs {
    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): GeneralWebViewFragmentArgs {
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
            // A bundle with neither key gives GeneralWebViewFragmentArgs(null, null), so the web
            // view loads nothing and the header title is null.
            return GeneralWebViewFragmentArgs(__url, __title)
        }
    }
}
