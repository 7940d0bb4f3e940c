package com.renvevik.data.remote.api

import com.renvevik.data.remote.dto.AgentLoginRequest
import com.renvevik.data.remote.dto.AgentRegistrationRequest
import com.renvevik.data.remote.dto.AgentUpdateRequest
import com.renvevik.data.remote.dto.LoginResponse
import com.renvevik.data.remote.dto.RemoteResponse
import com.renvevik.data.remote.dto.SmsRequest
import com.renvevik.data.remote.dto.SmsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The agents' account calls of the SSO gateway: the sign-in code by SMS, registration (which signs
 * the agent in), update, and the report of a failed registration.
 */
interface AgentApi {
    @POST("/api-gateway/v1/ms-agent/requestSms")
    suspend fun requestSms(@Body request: SmsRequest): Response<SmsResponse>

    @POST("/api-gateway/v1/ms-agent/login")
    suspend fun loginNewAgent(@Body request: AgentLoginRequest): Response<LoginResponse>

    @POST("/api-gateway/v1/ms-agent/update")
    suspend fun updateAgent(@Body request: AgentUpdateRequest): Response<LoginResponse>

    @POST("/api-gateway/v1/ms-agent/registrationError")
    suspend fun notifyRegistrationError(@Body request: AgentRegistrationRequest): Response<RemoteResponse>
}
