/*
 * Wraps the reading-list server calls in suspend functions that return a simple success flag or an
 * article list and never throw. Each call first reads the stored user id and stops early when it
 * is null. The action calls build their URL from a string resource passed through
 * ServerSetting.rewrite, add an action query parameter, and send the user id and article id
 * through ReadingListApi. A null id, an unsuccessful response and any caught exception all end the
 * same way, as false or null, so callers cannot tell these cases apart.
 */
package com.renvevik.data.repository

import android.content.Context
import android.util.Log
import com.renvevik.analytics.Logger
import com.renvevik.controller.Preferences
import com.renvevik.data.datastore.NewPreferencesManager
import com.renvevik.data.remote.ServerSetting
import com.renvevik.data.remote.api.ReadingListApi
import com.renvevik.data.remote.dto.Article
import com.renvevik.util.AnalyticsUtil
import com.jalrevel.obradex.R
import java.util.Date
import javax.inject.Inject

/**
 * The API client, the preferences store that holds the user id, and the logger are all supplied by
 * injection, and the class keeps no other mutable state.
 */
class ReadingListRepository @Inject constructor(
    private val readingListApi: ReadingListApi,
    private val preferences: NewPreferencesManager,
    private val logger: Logger
) {

    companion object {
        /**
         * Holds the fully qualified class name, so log lines carry the whole package path.
         */
        private val TAG = ReadingListRepository::class.java.name
    }

    /**
     * Resolved again on every call, which is why each action method needs a Context. The result is
     * used as the base, and each caller appends its own "?action=..." suffix.
     */
    private fun getReadingListActionUrl(context: Context) =
        ServerSetting.rewrite(context.getString(R.string.reading_list_action_url))

    suspend fun addArticle(context: Context, articleId: String): Boolean {
        try {
            val uid = preferences.userId.value()
            if (uid == null) {
                Log.e(TAG, "addArticle(): Invalid action for null userId")
                return false
            }
            // Both the analytics event and the saved-date timestamp, in epoch milliseconds, are
            // recorded before the request. They stay in place even when the server call fails or
            // throws.
            AnalyticsUtil.firebaseAnalyticsViewEvent(context, "ReadingList_Add", null)
            Preferences.getInstance().setLongPreference("lastArticleSavedDate", Date().time)
            
            val response = readingListApi.addArticle(
                url = "${getReadingListActionUrl(context)}?action=addArticle",
                userId = uid,
                articleId = articleId
            )
            
            // Only an HTTP status the Retrofit-style response reports as successful counts as
            // success. The response body is not inspected.
            return if (response.isSuccessful) {
                Log.d(TAG, "addArticle: Success $response")
                true
            } else {
                logger.logE(TAG, "addArticle: An error occurred-> $response")
                false
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            return false
        }
    }

    /**
     * Sends the removeAlert action, which pairs with the createAlert calls in notifyNextWeek and
     * notifyTomorrow.
     */
    suspend fun cancelNotification(context: Context, articleId: String): Boolean {
        try {
            val uid = preferences.userId.value()
            if (uid == null) {
                Log.e(TAG, "cancelNotification(): Invalid action for null userId")
                return false
            }
            
            val response = readingListApi.cancelNotification(
                url = "${getReadingListActionUrl(context)}?action=removeAlert",
                userId = uid,
                articleId = articleId
            )
            
            return if (response.isSuccessful) {
                Log.d(TAG, "cancelNotification: Success $response")
                true
            } else {
                logger.logE(TAG, "cancelNotification: An error occurred-> $response")
                false
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            return false
        }
    }

    /**
     * Takes no Context because it uses a fixed relative path instead of the rewritten action URL.
     * The user id is only checked as a gate and is not passed to the request.
     */
    suspend fun getArticles(): List<Article>? {
        try {
            val uid = preferences.userId.value()
            if (uid == null) {
                Log.e(TAG, "getArticles(): Invalid action for null userId")
                return null
            }
            
            val response = readingListApi.getArticles("/account/reading-list?_app=true")
            
            return if (response.isSuccessful) {
                Log.d(TAG, "getArticles: Success $response")
                val sectionWrapper = response.body()
                // Only the first section's articles are returned. A null body, null sections or an
                // empty section list all give null, not an empty list.
                sectionWrapper?.sections?.firstOrNull()?.articles
            } else {
                logger.logE(TAG, "getArticles: An error occurred-> $response")
                null
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            return null
        }
    }

    /**
     * Shares the createAlert request with notifyTomorrow, and only the alertType sent differs:
     * "week" here, "day" there.
     */
    suspend fun notifyNextWeek(context: Context, articleId: String): Boolean {
        try {
            val uid = preferences.userId.value()
            if (uid == null) {
                Log.e(TAG, "notifyNextWeek(): Invalid action for null userId")
                return false
            }
            
            val response = readingListApi.setNotification(
                url = "${getReadingListActionUrl(context)}?action=createAlert",
                userId = uid,
                articleId = articleId,
                alertType = NotificationType.WEEK.value
            )
            
            return if (response.isSuccessful) {
                Log.d(TAG, "notifyNextWeek: Success $response")
                true
            } else {
                logger.logE(TAG, "notifyNextWeek: An error occurred-> $response")
                false
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            return false
        }
    }

    suspend fun notifyTomorrow(context: Context, articleId: String): Boolean {
        try {
            val uid = preferences.userId.value()
            if (uid == null) {
                Log.e(TAG, "notifyTomorrow(): Invalid action for null userId")
                return false
            }
            
            val response = readingListApi.setNotification(
                url = "${getReadingListActionUrl(context)}?action=createAlert",
                userId = uid,
                articleId = articleId,
                alertType = NotificationType.DAY.value
            )
            
            return if (response.isSuccessful) {
                Log.d(TAG, "notifyTomorrow: Success $response")
                true
            } else {
                logger.logE(TAG, "notifyTomorrow: An error occurred-> $response")
                false
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            return false
        }
    }

    suspend fun removeArticle(context: Context, articleId: String): Boolean {
        try {
            val uid = preferences.userId.value()
            if (uid == null) {
                Log.e(TAG, "removeArticle(): Invalid action for null userId")
                return false
            }
            // The analytics event is logged before the request, matching addArticle, so it is
            // recorded whatever the outcome.
            AnalyticsUtil.firebaseAnalyticsViewEvent(context, "ReadingList_Remove", null)
            
            val response = readingListApi.removeArticle(
                url = "${getReadingListActionUrl(context)}?action=removeArticle",
                userId = uid,
                articleId = articleId
            )
            
            return if (response.isSuccessful) {
                Log.d(TAG, "removeArticle: Success $response")
                true
            } else {
                logger.logE(TAG, "removeArticle: An error occurred-> $response")
                false
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            return false
        }
    }

    /**
     * The value strings are the exact alertType parameters sent to the server, so renaming them
     * changes the request.
     */
    private enum class NotificationType(val value: String) {
        DAY("day"),
        WEEK("week")
    }
}
