/*
 * One news entry read by Gson, with date, url and title all kept as plain strings and the date
 * left unparsed.
 */
package com.renvevik.objects

import com.google.gson.annotations.SerializedName

data class TopNewsElementItem (
    @SerializedName("date") val date : String,
    @SerializedName("url") val url : String,
    @SerializedName("title") val title : String
)
