package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Both sides default to null, so payloads missing either key still decode.
 */
@Serializable
data class ExtraButton(
    val left: ButtonLink? = null,
    val right: ButtonLink? = null
)
