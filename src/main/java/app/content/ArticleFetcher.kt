/*
 * Fetches article content from remote services and turns every outcome into a nullable result.
 * Each suspend method builds its request headers, calls one API, and returns the body (or its
 * items) only when the response is successful. It returns null on an unsuccessful response or on
 * any thrown exception. The personalised and section fetches add a Cookie header from the login
 * state and device id, and pick the stage or production adapter through Utils.isStageMode(). The
 * A/B group is kept in shared preferences, so repeated calls reuse it until it is drawn again.
 */
package app.content

import android.util.Log
import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.AbTestArticlesRequestBody
import com.renvevik.data.model.PersonalArticlesExcludedRequestBody
import com.renvevik.data.remote.GetArticlesServiceAdapter
import com.renvevik.data.remote.GetArticlesServiceAdapterStage
import com.renvevik.data.remote.MainPageDataServiceAdapter
import com.renvevik.data.remote.PersonalResponseContainer
import com.renvevik.data.remote.SectionData
import com.renvevik.objects.ImageMetadata
import com.renvevik.objects.MainPageData
import com.renvevik.util.Utils
import java.io.Serializable
import java.util.Date
import java.util.HashMap
import org.apache.commons.lang3.StringUtils

class ArticleFetcher {

    companion object {
        /**
         * Adds "ab-test-group" to the headers only when the feedAbTest preference is true;
         * otherwise the map is left unchanged. Callers pass in their own header map, which this
         * mutates in place.
         */
        @JvmStatic
        fun addAbTestHeader(headers: HashMap<String, String>) {
            if (UserPreferences.getInstance().sharedPreferences.getBoolean("feedAbTest", false)) {
                val lastFeedAbTestTimeMs = UserPreferences.getInstance().sharedPreferences.getLong("lastFeedAbTestTimeMs", 0L)
                var feedAbTestGroup = UserPreferences.getInstance().sharedPreferences.getString("feedAbTestGroup", null)
                // A new group is drawn when no draw time is stored, no group is stored, or the
                // last draw is more than 24 hours old. Example: a group drawn at time T is reused
                // for any call before T + 86,400,000 ms and replaced on the first call after that.
                if (lastFeedAbTestTimeMs == 0.toLong() || feedAbTestGroup == null || Date(lastFeedAbTestTimeMs + (1000 * 60 * 60 * 24)).before(Date())) {
                    // The group is "A" or "B" with equal chance, and both the group and the
                    // current time are saved, which restarts the 24-hour window.
                    val value = (1..2).random()
                    feedAbTestGroup = if (value == 1) "A" else "B"
                    UserPreferences.getInstance().saveString("feedAbTestGroup", feedAbTestGroup)
                    UserPreferences.getInstance().saveLong(Date().time, "lastFeedAbTestTimeMs")
                }
                // If the group is still null here, the method returns without adding the header.
                headers["ab-test-group"] = feedAbTestGroup ?: return
            }
        }
    }

    /**
     * Uses only the production adapter and sends no headers; the body is returned as is, and may
     * be null even on success.
     */
    suspend fun fetchImageMetadata(url: String): ImageMetadata? {
        return try {
            val api = GetArticlesServiceAdapter.getArticlesApi
            val response = api.getImageMetadata(url)
            if (response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Sends only the ismobileapp and platform headers, with no Cookie or A/B header, and always
     * uses the production adapter regardless of stage mode.
     */
    suspend fun fetchMainPageData(identifier: String): MainPageData? {
        return try {
            val headers = HashMap<String, String>()
            headers["ismobileapp"] = "true"
            headers["platform"] = "app"
            val api = MainPageDataServiceAdapter.mainPageDataApi
            val response = api.getMainPageData(identifier, headers)
            if (response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns only the items of the response body, typed as Serializable, so a successful response
     * with a null body also yields null.
     */
    suspend fun fetchAbTestArticles(identifier: String, body: AbTestArticlesRequestBody): Serializable? {
        return try {
            val headers = HashMap<String, String>()
            headers["ismobileapp"] = "true"
            headers["platform"] = "app"
            val userInfoJson = Utils.getSsoTokenCookie()
            val anonymousId = UserPreferences.getInstance().getStringValue("deviceAndroidId")
            // The sso_token cookie is sent only when the user is logged in and the token is
            // non-empty. Otherwise only anonymousId is sent, even if a token exists.
            if (UserPreferences.getInstance().isLoggedIn &&!StringUtils.isEmpty(userInfoJson)) {
                headers["Cookie"] = "sso_token=$userInfoJson;anonymousId=$anonymousId"
            } else {
                headers["Cookie"] = "anonymousId=$anonymousId"
            }
            val response = if (Utils.isStageMode()) {
                 GetArticlesServiceAdapterStage.getArticlesApi.getPersonalAbListWithExclude(identifier, body, headers)
            } else {
                 GetArticlesServiceAdapter.getArticlesApi.getPersonalAbListWithExclude(identifier, body, headers)
            }
            if (response.isSuccessful) {
                Log.d("ub.D", "getArticles(): Success $response")
                val data = response.body()
                data?.items
            } else {
                Log.e("ub.D", "getArticles(): An error occurred -> $response")
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Follows the same header, cookie and adapter steps as fetchAbTestArticles, but calls the
     * personal-articles endpoint with the excluded-articles body and returns its items.
     */
    suspend fun fetchPersonalArticles(identifier: String, body: PersonalArticlesExcludedRequestBody): Serializable? {
        return try {
            val headers = HashMap<String, String>()
            headers["ismobileapp"] = "true"
            headers["platform"] = "app"
            val userInfoJson = Utils.getSsoTokenCookie()
            val anonymousId = UserPreferences.getInstance().getStringValue("deviceAndroidId")
            if (UserPreferences.getInstance().isLoggedIn && !StringUtils.isEmpty(userInfoJson)) {
                headers["Cookie"] = "sso_token=$userInfoJson;anonymousId=$anonymousId"
            } else {
                headers["Cookie"] = "anonymousId=$anonymousId"
            }
             val response = if (Utils.isStageMode()) {
                 GetArticlesServiceAdapterStage.getArticlesApi.getPersonalArticlesListWithExclude(identifier, body, headers)
            } else {
                 GetArticlesServiceAdapter.getArticlesApi.getPersonalArticlesListWithExclude(identifier, body, headers)
            }
            if (response.isSuccessful) {
                Log.d("ub.D", "getArticles(): Success $response")
                val data = response.body()
                data?.items
            } else {
                Log.e("ub.D", "getArticles(): An error occurred -> $response")
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Of these fetches, only this one adds the A/B header. It does so before the Cookie is set, so
     * a new group may be drawn and saved during this call. It returns the whole SectionData body
     * rather than its items.
     */
    suspend fun fetchSectionData(identifier: String): SectionData? {
        return try {
            val headers = HashMap<String, String>()
            headers["ismobileapp"] = "true"
            headers["platform"] = "app"
            addAbTestHeader(headers)
            val userInfoJson = Utils.getSsoTokenCookie()
            val anonymousId = UserPreferences.getInstance().getStringValue("deviceAndroidId")
            if (UserPreferences.getInstance().isLoggedIn && !StringUtils.isEmpty(userInfoJson)) {
                headers["Cookie"] = "sso_token=$userInfoJson;anonymousId=$anonymousId"
            } else {
                headers["Cookie"] = "anonymousId=$anonymousId"
            }
            val response = if (Utils.isStageMode()) {
                 GetArticlesServiceAdapterStage.getArticlesApi.getArticlesLists(identifier, headers)
            } else {
                 GetArticlesServiceAdapter.getArticlesApi.getArticlesLists(identifier, headers)
            }
            if (response.isSuccessful) {
                Log.d("ub.D", "getArticles(): Success $response")
                 response.body()
            } else {
                Log.e("ub.D", "getArticles(): An error occurred -> $response")
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}
