/*
 * Serializable holder whose nullable data field defaults to null when the key is absent.
 */
package com.renvevik.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserDataWrapper(
    val data: UserWrapper? = null,
)
