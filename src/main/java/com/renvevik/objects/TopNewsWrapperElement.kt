/*
 * JSON root read by Gson that pairs a version string with a single topNews block.
 */
package com.renvevik.objects

import com.google.gson.annotations.SerializedName

data class TopNewsWrapperElement (
    @SerializedName("version") val version : String,
    @SerializedName("topNews") val topNews : TopNewsElement
)
