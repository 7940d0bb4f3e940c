/*
 * Wraps an optional PreLoginUserInfo under data, which defaults to null when absent.
 */
package com.renvevik.objects

@kotlinx.serialization.Serializable
data class UserInfoResponse(val data: PreLoginUserInfo? = null)
