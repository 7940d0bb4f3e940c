/*
 * Password-reset payload pairing a site with a mail address, both nullable.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("site")
    val site: String?,
    @SerializedName("userMail")
    val userMail: String?
)
