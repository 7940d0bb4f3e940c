/*
 * Gson model with a nullable integer status and a toDate stored as Long.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

data class InactiveSubscription(
        @SerializedName("status")
        val status: Int?,
        @SerializedName("toDate")
        val toDate: Long?
)
