package com.renvevik.data.remote.api

import com.renvevik.data.remote.dto.VerifyAgentResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The agent portal's check of an agent code: Data.isVerify tells whether the code belongs to a
 * known agent.
 */
interface VerifyAgentApi {
    @GET("verify")
    suspend fun verifyAgent(@Query("code") code: String): Response<VerifyAgentResponse>
}
