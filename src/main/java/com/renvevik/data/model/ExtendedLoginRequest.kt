/*
 * Nullable login fields: user name, password, terms flag, site, anonymous id, extra info and
 * response type, none defaulted.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Each Gson key equals its property name, so kotlinx and Gson emit the same JSON keys.
 */
@Serializable
data class ExtendedLoginRequest(
    @SerializedName("additionalInfo")
    val additionalInfo: String?,
    @SerializedName("password")
    val password: String?,
    @SerializedName("termsChk")
    val termsChk: String?,
    @SerializedName("site")
    val site: String?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("anonymousId")
    val anonymousId: String?,
    @SerializedName("responseType")
    val responseType: String?,
)
