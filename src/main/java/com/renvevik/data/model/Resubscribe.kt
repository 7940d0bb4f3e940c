/*
 * Expiration kept as an unparsed string plus a renew flag, both nullable.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

data class Resubscribe(
    @SerializedName("expiration")
    val expiration: String?,
    @SerializedName("isRenew")
    val isRenew: Boolean?
)
