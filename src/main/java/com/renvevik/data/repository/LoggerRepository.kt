/*
 * Builds a diagnostic log record from device, app, push and user state and posts it through
 * LoggerApi. Every value is read at call time from the package manager, Preferences, Pushwoosh,
 * NotificationManagerCompat and NewPreferencesManager. Each call therefore reports the state at
 * that moment. A thrown exception or a non-successful response gives Result.Error, and success
 * gives Result.Success(Unit).
 */
package com.renvevik.data.repository

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.renvevik.controller.Preferences
import com.renvevik.data.datastore.NewPreferencesManager
import com.renvevik.data.remote.api.LoggerApi
import com.renvevik.data.remote.dto.Log
import com.renvevik.objects.Result
import com.renvevik.util.UserUtil
import com.renvevik.util.Utils
import com.pushwoosh.Pushwoosh
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LoggerRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val loggerApi: LoggerApi,
    private val preferences: NewPreferencesManager
) {

    companion object {
        private val TAG = LoggerRepository::class.java.name
    }

    suspend fun sendLogs(type: LogType, message: String): Result<Unit> {
        return try {
            // Flags 0 requests basic package info, which is enough for versionName; a lookup
            // failure throws and is caught below.
            val packageInfo = context.applicationContext.packageManager.getPackageInfo(context.applicationContext.packageName, 0)

            // The DTO Log is the imported name, so android.util.Log has to be written out in full
            // in this file.
            val logObject = com.renvevik.data.remote.dto.Log(
                osId = UserUtil.getDeviceId(context.contentResolver),
                appPushOn = Preferences.getInstance().getBooleanPreference("pushAlerts", true),
                releaseNumber = packageInfo.versionName,
                message = message,
                lastPushOpenDate = null,
                osVersion = Build.VERSION.RELEASE,
                hwId = Pushwoosh.getInstance().hwid,
                hasGrace24Hours = Utils.isOn24HoursGrace(),
                osPushOn = NotificationManagerCompat.from(context).areNotificationsEnabled(),
                products = Preferences.getInstance().products?.mapNotNull {
                    // Entries that are not integers are dropped; for example ["12", "x"] becomes
                    // [12], and a null products list stays null.
                    it.toIntOrNull()
                },
                pushToken = Pushwoosh.getInstance().pushToken,
                // Log has no Pushwoosh id field: the device goes out as HWID above.
                messageType = type.name,
                ssoId = preferences.userId.value()
            )

            val response = loggerApi.sendLogs(logObject)
            if (!response.isSuccessful) {
                android.util.Log.e(TAG, "sendLogs: Failed to send log")
                return Result.Error()
            }
            Result.Success(Unit)
        } catch (e: Exception) {
            android.util.Log.e(TAG, e.message, e)
            Result.Error()
        }
    }

    /**
     * The constant's name is sent as messageType, for example WARNING goes out as "WARNING", so
     * renaming a constant changes the value sent.
     */
    enum class LogType {
        INFO,
        ERROR,
        WARNING
    }
}
