/*
 * Describes a serializable configuration with three optional lists, each defaulting to null when
 * absent.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The sections property is read from and written to the serialized key main.
 */
@Serializable
data class AppConfiguration(
    val configuration: List<Configuration>? = null,
    val header: List<Header>? = null,
    @SerialName(value = "main")
    val sections:  List<Section>? = null
)
