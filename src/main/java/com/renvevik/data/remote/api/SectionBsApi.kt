/*
 * @Url lets each call pass a full or relative address, bypassing a fixed path; the returned
 * section body may be null.
 */
package com.renvevik.data.remote.api

import com.renvevik.data.remote.dto.SectionWrapper
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface SectionBsApi {
    @Headers("ismobileapp:true", "platform:app")
    @GET
    suspend fun getSectionInfo(
        @Url url: String?
    ): Response<SectionWrapper?>
}
