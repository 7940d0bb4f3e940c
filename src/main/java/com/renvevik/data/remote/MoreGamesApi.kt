package com.renvevik.data.remote

import com.renvevik.data.model.MoreGamesResponse
import retrofit2.Response
import sf.f_2
import sf.j_2
import sf.y_2

interface MoreGamesApi {

    /**
     * Wrapped in Response, so HTTP error statuses reach the caller rather than throwing.
     */
    @f_2
    suspend fun getMoreGames(
        @y_2 url: String,
        @j_2 headers: Map<String, String>,
    ): Response<MoreGamesResponse>
}
