/*
 * Holds a stock's fields as nullable strings, read from JSON by Gson and also marked for kotlinx
 * and Java serialization.
 */
package com.renvevik.objects

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

import java.io.Serializable as JavaSerializable

@Serializable
class Stock : JavaSerializable {
    @SerializedName("id")
    var id : String? = null

    @SerializedName("title")
    var title : String? = null

    @SerializedName("changePercentage")
    var changePercentage : String? = null

    @SerializedName("name")
    var name : String? = null

    @SerializedName("type")
    var type : String? = null

    /**
     * Gson maps the key __typename here, but kotlinx.serialization ignores SerializedName and
     * would use typename.
     */
    @SerializedName("__typename")
    var typename : String? = null

    @SerializedName("value")
    var value : String? = null
}
