/*
 * Gson model of template parameters: a parameter string, a URL, and a user's mobile and name.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so each must be passed, even as null.
 */
data class TemplateParams(
    @SerializedName("paramsString")
    val paramsString: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("userMobile")
    val userMobile: String?,
    @SerializedName("userName")
    val userName: String?
)
