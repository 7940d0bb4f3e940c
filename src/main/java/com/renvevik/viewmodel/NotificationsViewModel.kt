/*
 * Keeps the user's push notification choices in preferences and hands them to Pushwoosh. There are
 * three stored values: a global switch under "pushAlerts", per-tag flags under "pushTags", and
 * followed author keys under "pushAuthors". Toggle methods only write these values, except that
 * turning everything off also unregisters from Pushwoosh. Registration happens later, in
 * saveNotificationSettings, which reads the stored tags and authors back. The Pushwoosh and
 * preference-writing methods catch and log exceptions instead of passing them on.
 */
package com.renvevik.viewmodel

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.renvevik.controller.MainController
import com.renvevik.controller.Preferences
import com.renvevik.objects.PushTag
import com.renvevik.util.AnalyticsUtil
import com.renvevik.util.Utils
import com.pushwoosh.Pushwoosh
import com.pushwoosh.notification.PushwooshNotificationSettings
import javax.inject.Inject

class NotificationsViewModel @Inject constructor(private val application: Application) : ViewModel() {

    companion object {
        private val TAG = NotificationsViewModel::class.java.name
        private const val PUSH_ENABLED = "enable"
        private const val PUSH_TAG = "tag"
    }

    /**
     * Each stored tag is a map whose "tag" entry names it and whose "enable" entry holds a boolean
     * as text. The result is null when nothing is stored or the value is not a set. The maps are
     * copied into mutable ones so toggleNotification can edit an entry in place.
     */
    private fun getPreferencePushTags(): MutableList<MutableMap<String, String>>? {
        val type = object : TypeToken<HashSet<Map<String, String>>>() {}.type
        @Suppress("UNCHECKED_CAST")
        return (Preferences.getInstance().getObjectPreference("pushTags", type) as? Set<Map<String, String>>)
            ?.filterNotNull()
            ?.map { it.toMutableMap() }
            ?.toMutableList()
    }

    fun disableAuthorNotification(key: String) {
        // Removing a key that is not present leaves the set as it was, but the preference is still
        // written again.
        val tempList = getAuthorKeys().toMutableSet()
        tempList.remove(key)
        Preferences.getInstance().setStringSetPreference("pushAuthors", tempList)
    }

    fun getAuthorKeys(): Set<String> {
        return Preferences.getInstance().getStringSetPreference("pushAuthors") ?: emptySet()
    }

    fun getPushTags(): List<PushTag> {
        return MainController.instance.pushTagsList.orEmpty()
    }

    fun isNotificationsEnabled(): Boolean {
        return Preferences.getInstance().getBooleanPreference("pushAlerts", true)
    }

    /**
     * An unknown tag, a missing "enable" entry or no stored list all give false, as does any text
     * other than "true" (case ignored).
     */
    fun isPushEnabled(tag: String): Boolean {
        return getPreferencePushTags()?.find {
            it[PUSH_TAG] == tag
        }?.get(PUSH_ENABLED)?.toBoolean() ?: false
    }

    fun saveNotificationSettings() {
        try {
            // Nothing is registered while the global switch is off; the stored tags and authors
            // stay untouched.
            if (isNotificationsEnabled()) {
                PushwooshNotificationSettings.setMultiNotificationMode(true)
                val pushwoosh = Pushwoosh.getInstance()
                Utils.pushwooshRegister(pushwoosh, application, getPreferencePushTags()?.toMutableSet(), getAuthorKeys())
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
        }
    }

    fun toggleAllNotifications(context: Context, isEnabled: Boolean) {
        PushwooshNotificationSettings.setMultiNotificationMode(true)
        try {
            // Enabling only stores the flag; Pushwoosh registration waits for
            // saveNotificationSettings.
            if (isEnabled) {
                Preferences.getInstance().setBooleanPreference("pushAlerts", true)
                AnalyticsUtil.firebaseAnalyticsViewEvent(context, "Notification_Enable", null)
            } else {
                Preferences.getInstance().setBooleanPreference("pushAlerts", false)
                Utils.pushwooshUnRegister(Pushwoosh.getInstance())
                AnalyticsUtil.firebaseAnalyticsViewEvent(context, "Notification_Disable", null)
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
        }
    }

    fun toggleNotification(tag: String, isEnabled: Boolean) {
        try {
            // The matching map is updated in place, then the whole list is stored again
            val pushTags = getPreferencePushTags()
            pushTags?.find {
                it[PUSH_TAG] == tag
            }?.put(PUSH_ENABLED, isEnabled.toString())
            Preferences.getInstance().removeVal("pushTags")
            val type = object : TypeToken<HashSet<Map<String, String>>>() {}.type
            Preferences.getInstance().setObjectPreference("pushTags", pushTags, type)
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
        }
    }
}
