/*
 * Sends reading-list actions for the current user to a remote service and reports each outcome as
 * a Boolean, or as a ReadingListMain for the fetch. Every call except the alert cancellation
 * builds a Cookie header from the stored login state and device id. The calls that use getBaseUrl
 * also stamp the request time in UserPreferences before sending. Non-success responses and
 * exceptions thrown inside each try are logged and turned into false or null rather than rethrown.
 * The two notification calls also publish their result through state, which observers read via
 * stateHolder.
 */
package app.content

import android.content.Context
import android.util.Log
import com.jalrevel.obradex.R
import com.renvevik.controller.UserPreferences
import com.renvevik.data.remote.ReadingListMain
import com.renvevik.data.remote.ReadingListServiceAdapter
import com.renvevik.data.remote.ServerSetting
import com.renvevik.util.Utils
import java.util.Date
import org.apache.commons.lang3.StringUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReadingListRepository {
    /**
     * Holds the outcome of the last notifyTomorrow2 or notifyNextWeek2 call: null until one of
     * them finishes, then true on success and false on a non-success response or exception.
     * Because a StateFlow drops a value equal to the current one, two successes in a row reach
     * collectors only once.
     */
    val state = MutableStateFlow<Boolean?>(null)
    /**
     * Read-only view of state for observers; it always shows the same current value as state.
     */
    val stateHolder = state.asStateFlow()

    /// ADD_ARTICLES /// 
    suspend fun addArticle2(context: Context,articleId:String,articleUrl: String):Boolean {
        try {
            val headers: MutableMap<String,String> = HashMap()
            val jsonStr = Utils.getSsoTokenCookie()
            val deviceAndroidId = UserPreferences.getInstance().getStringValue("deviceAndroidId")
            // The token goes into the cookie only when the user is logged in and
            // StringUtils.isEmpty finds it non-null and non-empty. For example, a logged-in user
            // with an empty token sends just anonymousId=<id>. The same branch is repeated in
            // every method that sends a cookie.
            if (UserPreferences.getInstance().isLoggedIn && !StringUtils.isEmpty(jsonStr)) {
                headers["Cookie"] = "sso_token=$jsonStr;anonymousId=$deviceAndroidId"
            } else {
                headers["Cookie"] = "anonymousId=$deviceAndroidId"
            }
            // The action is chosen by the query string appended to the base URL. getBaseUrl saves
            // the current time before the request is sent, so the stamp is set even if the call
            // then fails.
            val response = ReadingListServiceAdapter.readingListApi.addArticle(getBaseUrl(context) +"?action=addArticle",headers,articleId,articleUrl)
            if (response.isSuccessful) {
                Log.d(getTAG(), "addArticle(): Success $response")
                return true
            } else {
                Log.e(getTAG(), "addArticle(): An error occurred -> $response")
                return false
            }
        } catch (e: Exception) {
            Log.e(getTAG(), e.message, e)
            return false
        }
    }

    /// REMOVE_ARTICLES /// 
    suspend fun removeArticle2(context: Context, articleId: String, articleUrl: String): Boolean {
        try {
            val headers: MutableMap<String,String> = HashMap()
            val jsonStr = Utils.getSsoTokenCookie()
            val deviceAndroidId = UserPreferences.getInstance().getStringValue("deviceAndroidId")
            if (UserPreferences.getInstance().isLoggedIn && !StringUtils.isEmpty(jsonStr)) {
                headers["Cookie"] = "sso_token=$jsonStr;anonymousId=$deviceAndroidId"
            } else {
                headers["Cookie"] = "anonymousId=$deviceAndroidId"
            }
            val response = ReadingListServiceAdapter.readingListApi.removeArticle(getBaseUrl(context) +"?action=removeArticle",headers,articleId,articleUrl)
            if (response.isSuccessful) {
                Log.d(getTAG(), "removeArticle(): Success $response")
                return true
            } else {
                Log.e(getTAG(), "removeArticle(): An error occurred -> $response")
                return false
            }
        } catch (e: Exception) {
            Log.e(getTAG(), e.message, e)
            return false
        }
    }

    /// NOTIFY_MY_TOMORROW /// 
    suspend fun notifyTomorrow2(context: Context,articleId: String,articleUrl: String): Boolean {
        try {
            val headers: MutableMap<String,String> = HashMap()
            val jsonStr = Utils.getSsoTokenCookie()
            val deviceAndroidId = UserPreferences.getInstance().getStringValue("deviceAndroidId")
            if (UserPreferences.getInstance().isLoggedIn && !StringUtils.isEmpty(jsonStr)) {
                headers["Cookie"] = "sso_token=$jsonStr;anonymousId=$deviceAndroidId"
            } else {
                headers["Cookie"] = "anonymousId=$deviceAndroidId"
            }
            // The alert kind is passed as alertType; notifyNextWeek2 uses the same createAlert
            // endpoint with "week".
            val response = ReadingListServiceAdapter.readingListApi.setNotification(getBaseUrl(context)+"?action=createAlert",headers,articleId,articleUrl,alertType = "day")
            if (response.isSuccessful) {
                Log.d(getTAG(), "notifyTomorrow(): Success $response")
                state.i(null,true)
                return true
            } else {
                Log.e(getTAG(),"notifyTomorrow(): An error occurred -> $response")
                state.i(null,false)
                return false
            }
        } catch (e: Exception) {
            Log.e(getTAG(), e.message, e)
            state.i(null,false)
            return false
        }
    }

    /// NOTIFY_MY_NEXT_WEEK /// 
    suspend fun notifyNextWeek2(context: Context,name:String,email:String): Boolean {
        try {
            val headers: MutableMap<String,String> = HashMap()
            val jsonStr = Utils.getSsoTokenCookie()
            val deviceAndroidId = UserPreferences.getInstance().getStringValue("deviceAndroidId")
            if (UserPreferences.getInstance().isLoggedIn && !StringUtils.isEmpty(jsonStr)) {
                headers["Cookie"] = "sso_token=$jsonStr;anonymousId=$deviceAndroidId"
            } else {
                headers["Cookie"] = "anonymousId=$deviceAndroidId"
            }
            // Same createAlert request as notifyTomorrow2, but it sends name and email in the two
            // value positions and alertType "week".
            val response = ReadingListServiceAdapter.readingListApi.setNotification(getBaseUrl(context) +"?action=createAlert",headers,name,email,alertType = "week")
            if (response.isSuccessful) {
                Log.d(getTAG(), "notifyNextWeek(): Success $response")
                state.i(null,true)
                return true
            } else {
                Log.e(getTAG(), "notifyNextWeek(): An error occurred -> $response")
                state.i(null,false)
                return false
            }
        } catch (e: Exception) {
            Log.e(getTAG(), e.message, e)
            state.i(null,false)
            return false
        }
    }

    /// CANCEL ALERT /// 
    suspend fun cancelNotification2(context: Context,name:String,email:String): Boolean {
        try {
            // Unlike the other calls, this request carries no Cookie header, so it depends only on
            // name and email. It still goes through getBaseUrl and so updates the saved time.
            val response = ReadingListServiceAdapter.readingListApi.cancelNotification(getBaseUrl(context) +"?action=removeAlert",name,email)
            if (response.isSuccessful) {
                Log.d(getTAG(),"cancelNotification(): Success $response")
                return true
            } else {
                Log.e(getTAG(), "cancelNotification(): An error occurred -> $response")
                return false
            }
        } catch (e: Exception) {
            Log.e(getTAG(), e.message, e)
            return false
        }
    }

    /// GET_ARTICLES ///
    suspend fun getArticles2(): ReadingListMain? {
        // The header is built before the try, so an exception from Utils or UserPreferences here
        // reaches the caller instead of becoming null.
        val headers: MutableMap<String,String> = HashMap()
        val jsonStr = Utils.getSsoTokenCookie()
        val deviceAndroidId = UserPreferences.getInstance().getStringValue("deviceAndroidId")
        if (UserPreferences.getInstance().isLoggedIn && !StringUtils.isEmpty(jsonStr)) {
            headers["Cookie"] = "sso_token=$jsonStr;anonymousId=$deviceAndroidId"
        } else {
            headers["Cookie"] = "anonymousId=$deviceAndroidId"
        }
        try {
            // Uses a fixed relative path rather than getBaseUrl, so this fetch does not update
            // lastArticleSavedDate.
            val response = ReadingListServiceAdapter.readingListApi.getCategoriesAndArticles("/account/reading-list?_app=true",headers)
            if (response.isSuccessful) {
                Log.d(getTAG(), "getArticles(): Success $response")
                // Returns only the first entry of main. A null body or null main gives null, while
                // an empty main makes first() throw NoSuchElementException, which the catch below
                // turns into null.
                return response.body()?.main?.first()
            } else {
                Log.e(getTAG(), "getArticles(): An error occurred -> $response")
               return null
            }
        } catch (e: Exception) {
            Log.e(getTAG(), e.message, e)
            return null
        }
    }

    companion object {
        /**
         * The fully qualified class name serves as the log tag for every message in this class.
         */
        private fun getTAG(): String = ReadingListRepository::class.java.name

        // Records the time of the last reading list request and returns the service URL
        private fun getBaseUrl(context: Context): String {
            // Date().time is milliseconds since the epoch, stored under the key
            // lastArticleSavedDate on every call, successful or not.
            UserPreferences.getInstance().saveLong(Date().time, "lastArticleSavedDate")
            return ServerSetting.rewrite(context.getString(R.string.base_reading_list_prod_url))
        }
    }
}

/** state.i(null, v) (R8 name): StateFlowImpl.updateState with no expected value, i.e. the value setter. */
private fun <T> MutableStateFlow<T>.i(expected: T?, value: T) {
    // The expected argument is ignored, so the value is always overwritten; MutableStateFlow still
    // skips notifying collectors when the new value equals the old one.
    this.value = value
}
