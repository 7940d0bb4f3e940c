/*
 * Serializable email and site values nested inside UserInfoQueryRequest.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class Variables(
    val email: String,
    val site: String,
)
