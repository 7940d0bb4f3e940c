/*
 * Serializable navigation tree node; pages nests child nodes recursively, and every field defaults
 * to null.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class Navigation(
    val id: String? = null,
    val name: String? = null,
    val pages: List<Navigation>? = null,
    val url: String? = null
)
