/*
 * Top-level reply wrapper; a missing main key decodes as null.
 */
package com.renvevik.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class ReadingListResponse(
    val main: List<ReadingListMain>? = null
)
