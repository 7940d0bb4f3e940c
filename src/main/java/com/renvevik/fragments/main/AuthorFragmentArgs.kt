/*
 * Holds the four optional string arguments of the author screen and rebuilds them from a
 * navigation Bundle; each key that is absent becomes null, so a caller may supply any subset of
 * them.
 */
package com.renvevik.fragments.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class AuthorFragmentArgs(
    public val authorId: String? = null,
    public val fromArticleId: String? = null,
    public val fromArticleUrl: String? = null,
    public val url: String? = null
) : NavArgs {
    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): AuthorFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read, so
            // unmarshalling resolves classes through the app's loader.
            bundle.classLoader = AuthorFragmentArgs::class.java.classLoader
            val __authorId : String?
            if (bundle.containsKey("authorId")) {
                __authorId = bundle.getString("authorId")
            } else {
                __authorId = null
            }
            val __fromArticleId : String?
            if (bundle.containsKey("fromArticleId")) {
                __fromArticleId = bundle.getString("fromArticleId")
            } else {
                __fromArticleId = null
            }
            val __fromArticleUrl : String?
            if (bundle.containsKey("fromArticleUrl")) {
                __fromArticleUrl = bundle.getString("fromArticleUrl")
            } else {
                __fromArticleUrl = null
            }
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
            } else {
                __url = null
            }
            // Example: a bundle holding only authorId "a1" yields AuthorFragmentArgs("a1", null,
            // null, null); a key that is present with a null value also gives null.
            return AuthorFragmentArgs(__authorId, __fromArticleId, __fromArticleUrl, __url)
        }
    }
}
