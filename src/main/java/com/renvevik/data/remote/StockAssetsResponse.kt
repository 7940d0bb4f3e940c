/*
 * Wraps the payload under the JSON key "data" as DataX.
 */
package com.renvevik.data.remote

import com.google.gson.annotations.SerializedName

data class StockAssetsResponse(
    @SerializedName("data")
    val data: DataX
)
