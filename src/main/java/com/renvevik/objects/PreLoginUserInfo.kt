/*
 * Wrapper holding a pre-login user; a missing user key decodes to null.
 */
package com.renvevik.objects

import kotlinx.serialization.Serializable

@Serializable
data class PreLoginUserInfo(
        val user: PreLoginUser? = null
)
