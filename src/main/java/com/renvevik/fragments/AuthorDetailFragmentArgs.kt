/*
 * Holds the single authorId navigation argument for the author detail screen and converts it to
 * and from a Bundle and a SavedStateHandle, both under the key "authorId". Both factories reject a
 * missing key or a null value with IllegalArgumentException, so any instance they return has a
 * non-null id.
 */
package com.renvevik.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AuthorDetailFragmentArgs(
    val authorId: String,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            // The key must match the one fromBundle reads, or a round trip through toBundle fails
            // with the missing-argument error.
            putString("authorId", this@AuthorDetailFragmentArgs.authorId)
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().also {
            it["authorId"] = this.authorId
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthorDetailFragmentArgs {
            // The loader is set before any value is read, so anything unparcelled from this bundle
            // resolves classes through this class's loader.
            bundle.classLoader = AuthorDetailFragmentArgs::class.java.classLoader
            val authorId: String? =
                if (bundle.containsKey("authorId")) {
                    bundle.getString("authorId")
                } else {
                    throw IllegalArgumentException("Required argument \"authorId\" is missing and does not have an android:defaultValue")
                }
            // requireNotNull also throws IllegalArgumentException, so a present but null value
            // fails with the same exception type as a missing key.
            requireNotNull(authorId) { "Argument \"authorId\" is marked as non-null but was passed a null value." }
            return AuthorDetailFragmentArgs(authorId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthorDetailFragmentArgs {
            val authorId: String? =
                if (savedStateHandle.contains("authorId")) {
                    savedStateHandle["authorId"]
                } else {
                    throw IllegalArgumentException("Required argument \"authorId\" is missing and does not have an android:defaultValue")
                }
            // This mirrors the requireNotNull check in fromBundle, so both sources fail the same
            // way.
            if (authorId == null) {
                throw IllegalArgumentException("Argument \"authorId\" is marked as non-null but was passed a null value")
            }
            return AuthorDetailFragmentArgs(authorId)
        }
    }
}
