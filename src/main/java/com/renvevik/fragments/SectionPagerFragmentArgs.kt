/*
 * Carries the section pager's two navigation arguments: a nullable array of Section and a
 * deep-dive flag. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "sections" and "isDeepDive". The to-methods always write both keys, and the from-methods read
 * each key back, using the constructor defaults (null and false) when it is absent, so a round
 * trip keeps both values.
 */
package com.renvevik.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renvevik.objects.Section

/**
 * Because sections is an array, the data-class equals and hashCode compare the array by reference,
 * not by its elements.
 */
data class SectionPagerFragmentArgs(
        val sections: Array<Section>? = null,
        val isDeepDive: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null array is stored as a null entry, so the key is still present and fromBundle reads
        // it back as null.
        result.putParcelableArray("sections", this.sections as Array<out Parcelable>?)
        result.putBoolean("isDeepDive", this.isDeepDive)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("sections", this.sections)
        result.set("isDeepDive", this.isDeepDive)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SectionPagerFragmentArgs {
            // The class loader is set before any read so the Bundle can rebuild Section objects
            // from this app's classes.
            bundle.classLoader = SectionPagerFragmentArgs::class.java.classLoader
            val __sections : Array<Section>?
            if (bundle.containsKey("sections")) {
                val __array = bundle.getParcelableArray("sections")
                __sections = if (__array != null) {
                    // getParcelableArray returns Array<Parcelable>, so the elements are copied one
                    // by one into a typed Array<Section>; any element that is not a Section throws
                    // ClassCastException.
                    Array<Section>(__array.size) {
                        __array[it] as Section
                    }
                } else {
                    null
                }
            } else {
                __sections = null
            }
            val __isDeepDive : Boolean
            // A missing key gives false, the same default the constructor uses.
            if (bundle.containsKey("isDeepDive")) {
                __isDeepDive = bundle.getBoolean("isDeepDive")
            } else {
                __isDeepDive = false
            }
            return SectionPagerFragmentArgs(__sections, __isDeepDive)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SectionPagerFragmentArgs {
            val __sections : Array<Section>?
            if (savedStateHandle.contains("sections")) {
                // The handle's value is read as Array<Parcelable>? and copied into Array<Section>
                // the same way fromBundle does it.
                val parcelable : Array<Parcelable>? = savedStateHandle["sections"]
                __sections = if (parcelable != null) {
                    Array<Section>(parcelable.size) {
                        parcelable[it] as Section
                    }
                } else {
                    null
                }
            } else {
                __sections = null
            }
            val __isDeepDive : Boolean?
            if (savedStateHandle.contains("isDeepDive")) {
                // A present key holding null is treated differently from a missing key: missing
                // gives false, while an explicit null throws IllegalArgumentException because the
                // field is a non-null Boolean.
                __isDeepDive = savedStateHandle["isDeepDive"]
                if (__isDeepDive == null) {
                    throw IllegalArgumentException("Argument \"isDeepDive\" of type boolean does not support null values")
                }
            } else {
                __isDeepDive = false
            }
            return SectionPagerFragmentArgs(__sections, __isDeepDive)
        }
    }
}
