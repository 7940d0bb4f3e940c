/*
 * Decodes the header's navigation list, which stays null when the key is absent.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class Header(
    val navigation: List<Navigation>? = null
)
