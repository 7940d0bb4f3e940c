/*
 * Parses a status string that callers can compare with SUCCESS or ERROR below.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

data class NewsletterRegisterResponse(
    @SerializedName("status")
    val status: String?
) {
    companion object {
        val SUCCESS: String = "success"
        val ERROR: String = "error"
    }
}
