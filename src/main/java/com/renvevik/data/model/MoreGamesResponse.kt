/*
 * Parses a games list, which stays null, not empty, when the key is absent.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

data class MoreGamesResponse(
    @SerializedName("games")
    val games: List<Game>? = null,
)
