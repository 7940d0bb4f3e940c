/*
 * Navigation arguments for the search page, made of three strings and an isFood flag. fromBundle
 * rebuilds them from a Bundle key by key: an absent key takes the constructor default, while a
 * present string key holding null is rejected.
 */
package com.renvevik.fragments.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchPageFragmentArgs @JvmOverloads constructor(
    val text: String = String(),
    val index: String = String(),
    val filter: String = String(),
    val isFood: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchPageFragmentArgs {
            // Set before any read so lazily unparceled bundle contents resolve classes through
            // this class's loader.
            bundle.setClassLoader(SearchPageFragmentArgs::class.java.classLoader)
            val text: String?
            if (bundle.containsKey("text")) {
                text = bundle.getString("text")
                // Present-but-null is an error, not a default: a bundle mapping "text" to null
                // throws IllegalArgumentException, whereas a bundle without "text" gets the
                // default.
                if (text == null) {
                    throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.")
                }
            } else {
                text = ""
            }
            val index: String?
            if (bundle.containsKey("index")) {
                index = bundle.getString("index")
                if (index == null) {
                    throw IllegalArgumentException("Argument \"index\" is marked as non-null but was passed a null value.")
                }
            } else {
                index = ""
            }
            val filter: String?
            if (bundle.containsKey("filter")) {
                filter = bundle.getString("filter")
                if (filter == null) {
                    throw IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.")
                }
            } else {
                filter = ""
            }
            // A boolean has no null case, so only presence matters; a missing isFood reads as
            // false.
            val isFood: Boolean = if (bundle.containsKey("isFood")) bundle.getBoolean("isFood") else false
            return SearchPageFragmentArgs(text, index, filter, isFood)
        }
    }
}
