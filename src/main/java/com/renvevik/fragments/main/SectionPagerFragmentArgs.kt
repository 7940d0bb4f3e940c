/*
 * Navigation arguments for the section pager: a NavigationItemsList, two URLs, a position and an
 * isMain flag, all optional. fromBundle reads each key only if present and otherwise uses the
 * constructor default; a present key holding null is accepted for every nullable field.
 */
package com.renvevik.fragments.main

import android.os.Bundle
import android.os.Parcelable
import com.renvevik.objects.NavigationItemsList
import java.io.Serializable
import androidx.navigation.NavArgs

data class SectionPagerFragmentArgs @JvmOverloads constructor(
    val swipeItems: NavigationItemsList? = null,
    val curUrl: String? = null,
    val position: Int = 0,
    val referrerUrl: String? = null,
    val isMain: Boolean = true
) : NavArgs
{
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SectionPagerFragmentArgs {
            bundle.setClassLoader(SectionPagerFragmentArgs::class.java.classLoader)
            val swipeItems: NavigationItemsList?
            if (bundle.containsKey("swipeItems")) {
                // The check inspects the declared type, not the stored value, so its outcome is
                // fixed for NavigationItemsList; the throw can happen only when the key is
                // present.
                if (Parcelable::class.java.isAssignableFrom(NavigationItemsList::class.java) ||
                    Serializable::class.java.isAssignableFrom(NavigationItemsList::class.java)) {
                    // A stored null stays null; a value of another type fails the cast with
                    // ClassCastException.
                    swipeItems = bundle.get("swipeItems") as NavigationItemsList?
                } else {
                    throw UnsupportedOperationException(NavigationItemsList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                swipeItems = null
            }
            val curUrl: String? = if (bundle.containsKey("curUrl")) bundle.getString("curUrl") else null
            val position: Int = if (bundle.containsKey("position")) bundle.getInt("position") else 0
            val referrerUrl: String? = if (bundle.containsKey("referrerUrl")) bundle.getString("referrerUrl") else null
            // Unlike the other defaults, a missing isMain yields true.
            val isMain: Boolean = if (bundle.containsKey("isMain")) bundle.getBoolean("isMain") else true
            return SectionPagerFragmentArgs(swipeItems, curUrl, position, referrerUrl, isMain)
        }
    }
}
