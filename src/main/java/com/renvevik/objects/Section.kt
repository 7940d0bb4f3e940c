/*
 * A title and path pair that can travel as Parcelable, kotlinx.serialization JSON or
 * java.io.Serializable.
 */
package com.renvevik.objects

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Section(val title: String?, val path: String?) : Parcelable, java.io.Serializable
