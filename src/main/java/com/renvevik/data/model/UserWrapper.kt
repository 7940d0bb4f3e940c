/*
 * Wraps one optional UserInfo under the key user, left null when that key is absent.
 */
package com.renvevik.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserWrapper(
    val user: UserInfo? = null
)
