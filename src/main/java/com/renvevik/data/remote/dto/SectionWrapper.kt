/*
 * Holds configuration entries and the section list read from the JSON "main" key; both stay null
 * when missing.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SectionWrapper(
    val configuration: List<Configuration>? = null,
    @SerialName(value = "main") val sections: List<Section>? = null
)
