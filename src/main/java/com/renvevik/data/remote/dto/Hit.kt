/*
 * Decodes one JSON record, renaming objectID and _highlightResult; a missing image or nameWrapper
 * becomes null.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Hit(
    @SerialName("objectID")
    val id: String,
    val image: Image? = null,
    @SerialName("_highlightResult")
    val nameWrapper: NameWrapper? = null
)
