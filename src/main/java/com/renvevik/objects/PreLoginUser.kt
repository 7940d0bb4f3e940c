/*
 * Pre-login user details decoded by kotlinx.serialization; every field defaults to null, so
 * missing keys still decode.
 */
package com.renvevik.objects

import kotlinx.serialization.Serializable

@Serializable
data class PreLoginUser(
        val isPaying: Boolean? = null,
        val mobilePhone: String? = null,
        val ssoId: String? = null,
        val termsCheck: Boolean? = null,
        val userStatus: PreLoginUserStatus? = null
)
