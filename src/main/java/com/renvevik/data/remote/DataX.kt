/*
 * Wraps the stock list found under the JSON key assets, as named for Gson.
 */
package com.renvevik.data.remote

import com.google.gson.annotations.SerializedName
import com.renvevik.objects.Stock

data class DataX (
    @SerializedName("assets") val assets: List<Stock>
)
