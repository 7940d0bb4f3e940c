/*
 * Serializable remote configuration whose fields all default to null, so JSON lacking any key
 * still decodes.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class Configuration(
    val banner: Banner? = null,
    val config: Config? = null,
    val extraButtons: List<ExtraButton>? = null,
    val swipe: List<Navigation>? = null
)
