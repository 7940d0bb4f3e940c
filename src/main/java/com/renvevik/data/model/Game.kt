/*
 * Nullable id, name and title with a played flag, all defaulted.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

data class Game(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("played")
    val played: Boolean = false,
    @SerializedName("title")
    val title: String? = null,
    val showInList: Boolean = false
)
