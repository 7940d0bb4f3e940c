/*
 * Carries an action and an interest id for an interest request; isAuthor has no annotation, so
 * Gson keys it by field name.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

data class InterestActionRequest(
    @SerializedName("action")
    var action: String = "",
    @SerializedName("interestId")
    var interestId: String = "",
    var isAuthor: Boolean = false
)
