/*
 * Serializable request body pairing a query text with its variables and operation name.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserInfoQueryRequest(
    val query: String,
    val variables: Variables,
    val operationName: String,
)
