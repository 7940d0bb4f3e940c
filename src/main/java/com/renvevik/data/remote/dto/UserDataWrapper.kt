/*
 * Serializable envelope whose optional data field holds a UserWrapper, or null when absent.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserDataWrapper(
    val data: UserWrapper? = null,
)
