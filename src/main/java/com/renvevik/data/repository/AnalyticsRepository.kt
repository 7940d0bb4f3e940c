/*
 * Sends analytics events through AnalyticsApi and turns every outcome into a Result. Actions and
 * impressions each accept either a typed Event passed straight to the API or a JSONObject
 * serialized to a string first, while requests take only an Event. Each method has the same shape:
 * a successful response gives Success(Unit), an unsuccessful one is logged and gives Error, and a
 * thrown Exception is logged with its stack trace and also gives Error.
 */
package com.renvevik.data.repository

import android.util.Log
import com.renvevik.data.remote.api.AnalyticsApi
import com.renvevik.data.remote.dto.Event
import com.renvevik.objects.Result
import javax.inject.Inject
import org.json.JSONObject

class AnalyticsRepository @Inject constructor(private val analyticsApi: AnalyticsApi) {
    
    suspend fun sendAction(event: Event): Result<Unit> {
        return try {
            val response = analyticsApi.sendAction(event)
            // The response body and status code are dropped here, so callers learn only success or
            // Error.
            if (response.isSuccessful) {
                Result.Success(Unit)
            } else {
                Log.e(TAG, "sendAction: Failed to send BI action")
                Result.Error()
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            Result.Error()
        }
    }
    
    suspend fun sendAction(json: JSONObject): Result<Unit> {
        return try {
            // The object goes out as its compact string form, with whatever keys the caller put in
            // it.
            val jsonString = json.toString()
            val response = analyticsApi.sendJsonAction(jsonString)
            if (response.isSuccessful) {
                Result.Success(Unit)
            } else {
                Log.e(TAG, "sendAction: Failed to send BI action")
                Result.Error()
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            Result.Error()
        }
    }
    
    suspend fun sendImpression(event: Event): Result<Unit> {
        return try {
            val response = analyticsApi.sendImpression(event)
            if (response.isSuccessful) {
                Result.Success(Unit)
            } else {
                Log.e(TAG, "sendImpression: Failed to send BI impression")
                Result.Error()
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            Result.Error()
        }
    }
    
    suspend fun sendImpression(json: JSONObject): Result<Unit> {
        return try {
            val jsonString = json.toString()
            val response = analyticsApi.sendJsonImpression(jsonString)
            if (response.isSuccessful) {
                Result.Success(Unit)
            } else {
                Log.e(TAG, "sendImpression: Failed to send BI impression")
                Result.Error()
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            Result.Error()
        }
    }
    
    suspend fun sendRequest(event: Event): Result<Unit> {
        return try {
            val response = analyticsApi.sendRequest(event)
            if (response.isSuccessful) {
                Result.Success(Unit)
            } else {
                Log.e(TAG, "sendRequest: Failed to send BI impression")
                Result.Error()
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            Result.Error()
        }
    }
    
    companion object {
        /**
         * The tag is the fully qualified class name,
         * com.renvevik.data.repository.AnalyticsRepository.
         */
        private val TAG = AnalyticsRepository::class.java.name
    }
}
