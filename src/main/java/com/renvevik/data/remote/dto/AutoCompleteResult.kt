/*
 * Serializable model pairing one Index with the list of Hit entries belonging to it.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class AutoCompleteResult(
    val index: Index,
    val hits: List<Hit>
)
