/*
 * Serializable holder whose nested user defaults to null when the field is absent.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserWrapper(
    val user: UserInfo? = null
)
