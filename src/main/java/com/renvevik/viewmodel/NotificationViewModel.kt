package com.renvevik.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.appsflyer.AppsFlyerLib
import com.google.gson.reflect.TypeToken
import com.renvevik.controller.UserPreferences

/**
 * Keeps the app's unread notifications: one per reading-list article, stored in UserPreferences
 * as a map from article id to the time it was added. Also stores the device's AppsFlyer id.
 */
class NotificationViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val UNREAD_NOTIFICATIONS_KEY = "unreadNotifications"

        /**
         * An unread notification is dropped a week after it was added, the longest reading-list
         * reminder ("week").
         */
        private const val EXPIRY_MS = 7L * 24 * 60 * 60 * 1000
    }

    private fun getUnreadNotifications(): HashMap<String, Long> {
        val type = object : TypeToken<HashMap<String, Long>>() {}.type
        @Suppress("UNCHECKED_CAST")
        return (UserPreferences.getInstance().getObject(UNREAD_NOTIFICATIONS_KEY, type) as HashMap<String, Long>?)
            ?: HashMap()
    }

    private fun saveUnreadNotifications(notifications: HashMap<String, Long>) {
        UserPreferences.getInstance().saveObject(notifications, UNREAD_NOTIFICATIONS_KEY)
    }

    /**
     * Adds the article, or renews the time of one already there.
     */
    fun addUnreadNotification(articleId: String) {
        val notifications = getUnreadNotifications()
        notifications[articleId] = System.currentTimeMillis()
        saveUnreadNotifications(notifications)
    }

    fun deleteUnreadNotification(articleId: String) {
        val notifications = getUnreadNotifications()
        if (notifications.remove(articleId) != null) {
            saveUnreadNotifications(notifications)
        }
    }

    /**
     * Drops the notifications added more than a week ago.
     */
    fun deleteExpiredNotifications() {
        val notifications = getUnreadNotifications()
        val now = System.currentTimeMillis()
        if (notifications.entries.removeAll { now - it.value > EXPIRY_MS }) {
            saveUnreadNotifications(notifications)
        }
    }

    /**
     * Stores the device's AppsFlyer id under "appsFlyerId". An id that AppsFlyer has not made
     * yet (null) leaves the stored one.
     */
    fun getAppFlyerDeviceKeys() {
        val appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(getApplication())
        if (appsFlyerId != null) {
            UserPreferences.getInstance().saveString("appsFlyerId", appsFlyerId)
        }
    }
}
