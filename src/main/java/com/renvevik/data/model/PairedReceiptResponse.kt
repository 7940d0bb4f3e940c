/*
 * Gson-mapped reply whose four fields, success and paired included, are all non-null strings
 * rather than numbers or booleans.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

data class PairedReceiptResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("paired")
    val paired: String,
    @SerializedName("ssoId")
    val ssoId: String,
    @SerializedName("success")
    val success: String
)
