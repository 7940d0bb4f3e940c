/*
 * Gson model holding a nullable product number read from the prodNum key.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

data class Product (
    @SerializedName("prodNum")
    val prodNum: Int?
)
