package com.renvevik.data.remote

import com.renvevik.objects.MainPageData
import retrofit2.Response
import sf.f_2
import sf.j_2
import sf.y_2

interface MainPageDataApi {
    /**
     * Wrapped in Response, so HTTP error statuses reach the caller rather than throwing.
     */
    @f_2
    suspend fun getMainPageData(
        @y_2 url: String,
        @j_2 headers: Map<String, String>,
    ): Response<MainPageData>
}
