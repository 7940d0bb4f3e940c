/*
 * Serializable top-level envelope holding a list of AutoCompleteResult groups, decoded together.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class AutoCompleteResultWrapper(
    val results: List<AutoCompleteResult>
)
