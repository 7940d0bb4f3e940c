/*
 * Fetches a section by GET on a caller-given relative path; encoded = true passes slashes in
 * sectionPath through unescaped, and the response body may be null.
 */
package com.renvevik.data.remote.api

import com.renvevik.data.remote.dto.SectionWrapper
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface SectionApi {
    @Headers("ismobileapp:true", "platform:app")
    @GET("{sectionPath}")
    suspend fun getSectionInfo(
        @Path(
            value = "sectionPath",
            encoded = true
        ) sectionPath: String
    ): Response<SectionWrapper?>
}
