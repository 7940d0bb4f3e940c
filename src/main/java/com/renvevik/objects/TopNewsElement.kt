/*
 * Gson-mapped news block with a content id, a name, a kind and its list of items; the fields are
 * non-null in Kotlin, but Gson's reflection can still leave them null.
 */
package com.renvevik.objects

import com.google.gson.annotations.SerializedName

data class TopNewsElement (
    @SerializedName("contentId") val contentId : String,
    @SerializedName("items") val items : List<TopNewsElementItem>,
    @SerializedName("name") val name : String,
    @SerializedName("kind") val kind : String
)
