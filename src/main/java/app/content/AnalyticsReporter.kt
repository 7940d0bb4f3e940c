/*
 * Sends analytics events to a remote analytics API through AnalyticsServiceAdapter.analyticsApi,
 * with one suspend method per endpoint. Each method makes a single call, maps a successful
 * response to Result.Success(Unit), and logs and returns Result.Error() for an unsuccessful
 * response or a thrown Exception, so callers get a result rather than that exception. The JSON
 * variants send the JSONObject as text, and sendPushInfo first builds its payload from stored
 * preferences, app state and the system notification setting.
 */
package app.content

import android.app.Application
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.renvevik.analytics.Event
import com.renvevik.controller.AppState
import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.LastPush
import com.renvevik.data.model.PushInfo
import com.renvevik.data.remote.AnalyticsServiceAdapter
import com.renvevik.objects.Result
import com.renvevik.util.HtzAppUtils
import config.AppHolder
import org.json.JSONObject
import java.time.LocalDateTime
import kotlin.collections.listOf

/**
 * Raportuje akcje użytkownika i statusy do systemu analitycznego.
 */
class AnalyticsReporter {

    companion object {
        /**
         * The fully qualified class name, used as the log tag by every method in this class.
         */
        val TAG: String = AnalyticsReporter::class.java.name
    }

    suspend fun sendAction(event: Event): Result<Unit> {

        try {
            // Only the success flag of the response is checked, and the response body is ignored.
            val response = AnalyticsServiceAdapter.analyticsApi.sendAction(event)
            if (response.isSuccessful)
                return Result.Success(Unit)

            Log.e(TAG, "sendAction: Failed to send BI action")
            return Result.Error()

        } catch (e: Exception) {
            // The exception is logged with its stack trace but not passed on, because
            // Result.Error() is built without a cause.
            Log.e(TAG, e.message, e)
            return Result.Error()
        }
    }

    suspend fun sendJsonAction(obj: JSONObject): Result<Unit> {
        return try {
            // The compact JSON text is sent as a String instead of a serialized model object.
            val event = obj.toString()
            val response = AnalyticsServiceAdapter.analyticsApi.sendJsonAction(event)
            if (response.isSuccessful){
                Result.Success(Unit)}
            else{
                Log.e(TAG, "sendAction: Failed to send BI action")
                Result.Error()
            }

        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            Result.Error()
        }
    }

    suspend fun sendImpression(event: Event): Result<Unit> {
        try {
            val response = AnalyticsServiceAdapter.analyticsApi.sendImpression(event)
            if (response.isSuccessful)
                return Result.Success(Unit)

            Log.e(TAG, "sendImpression: Failed to send BI impression")
            return Result.Error()

        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            return Result.Error()
        }

    }

    suspend fun sendJsonImpression(obj: JSONObject): Result<Unit> {
        return try {
            val event = obj.toString()
            val response = AnalyticsServiceAdapter.analyticsApi.sendJsonImpression(event)
            if (response.isSuccessful) {
                Log.e(TAG, "sendImpression: BI impression sent successfully")
                Result.Success(Unit)
            }else{
                Log.e(TAG, "sendImpression: Failed to send BI impression")
                Result.Error()
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            Result.Error()
        }
    }

    /**
     * Sends one push, stamped with the current time, together with a snapshot of device and user
     * state taken when the method is called.
     */
    suspend fun sendPushInfo(application: Application, pushId: String, pushType: String): Result<Unit> {

        try {

            // LocalDateTime.toString gives ISO-8601 text in the device's default time zone with no
            // offset, so the server receives wall-clock time only.
            val lastPushOpenDateTime = LocalDateTime.now().toString()

            val lastPush = LastPush(
                    id = pushId,
                    dateTime = lastPushOpenDateTime,
                    type = pushType
            )
            // lastPushes holds only this push, and lastPushDate is read from the stored
            // "lastPushOpenDate" key, which this method never writes. pushEnabled is the app's
            // "pushAlerts" preference, which is false when unset. fgPushEnabled is the system
            // notification permission, so the two can disagree. userId is "0" for a logged-out
            // user.
            val pushInfo = PushInfo(
                deviceId = UserPreferences.getInstance().getStringValue("advertisingId"),
                deviceAndroidId = UserPreferences.getInstance().getStringValue("deviceAndroidId"),
                advertismentId =UserPreferences.getInstance().getStringValue("advertisingId"),
                userType = AppState.getInstance().userType,
                appName = "HTZ",
                position = HtzAppUtils.isPushAllowed(),
                appVersion = AppHolder.getInstance().appVersion,
                lastPushes = listOf(lastPush),
                lastPushDate = UserPreferences.getInstance().getStringValue("lastPushOpenDate"),
                userPlatform = "ANDROID",
                pushEnabled = UserPreferences.getInstance().preferences.getBoolean(
                    "pushAlerts",
                    false
                ),
                fgPushEnabled = NotificationManagerCompat.from(application).areNotificationsEnabled(),
                userId = if (UserPreferences.getInstance().isLoggedIn) UserPreferences.getInstance().getStringValue(
                    "userID"
                ) else "0"
            )

            val response = AnalyticsServiceAdapter.analyticsApi.sendPushInfo(pushInfo)
            if (response.isSuccessful)
                return Result.Success(Unit)

            // An unsuccessful response and an exception both produce the same Result.Error().
            Log.e(TAG, "sendPushInfo: Failed to send BI action")
            return Result.Error()

        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            return Result.Error()
        }
    }

    suspend fun sendRequest(event: Event): Result<Unit> {

        try {
            // This follows the same pattern as sendAction but posts to the request endpoint.
            val response = AnalyticsServiceAdapter.analyticsApi.sendRequest(event)
            if (response.isSuccessful)
                return Result.Success(Unit)

            Log.e(TAG, "sendRequest: Failed to send BI impression")
            return Result.Error()

        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            return Result.Error()
        }

    }
}
