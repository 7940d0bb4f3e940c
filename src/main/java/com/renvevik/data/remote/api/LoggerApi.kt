/*
 * Posts one Log object to the logs endpoint; the reply body is ignored.
 */
package com.renvevik.data.remote.api

import com.renvevik.data.remote.dto.Log
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LoggerApi {
    @POST("mobile-logs/logs")
    suspend fun sendLogs(@Body log: Log): Response<Unit>
}
