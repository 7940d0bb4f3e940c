/*
 * Defines two constants that serialize as the lowercase names given in SerialName, not as the
 * constant names.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Index {
    @SerialName("autocomplete")
    AUTOCOMPLETE,
    @SerialName("authors")
    AUTHORS
}
