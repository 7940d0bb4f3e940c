/*
 * Serializable user profile fields, each nullable with a null default, so absent keys decode to
 * null without error.
 */
package com.renvevik.data.remote.dto

import com.renvevik.data.model.UserStatus
import kotlinx.serialization.Serializable

@Serializable
data class UserInfo(
    val isPaying: Boolean? = null,
    val mobilePhone: String? = null,
    val ssoId: String? = null,
    val termsCheck: Boolean? = null,
    val userStatus: UserStatus? = null,
)
