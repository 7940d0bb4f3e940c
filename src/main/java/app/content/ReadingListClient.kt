/*
 * Fetches the article ids on the current user's reading list. It builds a Cookie header from the
 * stored device id and, when the user is signed in, the SSO token cookie. It then calls one of two
 * injected API instances depending on stage mode. Failures of any kind come back as null.
 */
package app.content

import android.util.Log
import com.google.android.gms.measurement.AppMeasurementService
import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.SiteUserReadingListArticleIdResponse
import com.renvevik.data.remote.api.SiteUserReadingListApi
import com.renvevik.util.Utils
import org.apache.commons.lang3.StringUtils

class ReadingListClient(
    private val siteUserReadingListApi: SiteUserReadingListApi,
    private val siteUserReadingListApiStage: SiteUserReadingListApi
) {
    suspend fun getArticleIds(): SiteUserReadingListArticleIdResponse? {
        val headers = HashMap<String, String>()
        val userJson = Utils.getSsoTokenCookie()
        val anonymousId: String? = UserPreferences.getInstance().getStringValue("deviceAndroidId")

        // The SSO form of the cookie needs both login state and a non-empty token, e.g.
        // sso_token=abc;anonymousId=xyz. Otherwise the header carries only anonymousId=xyz.
        if (UserPreferences.getInstance().isLoggedIn && !StringUtils.isEmpty(userJson)) {
            val value = "sso_token=" + userJson + ";anonymousId=" + anonymousId
            headers["Cookie"] = value
        } else {
            val value = "anonymousId=$anonymousId"
            headers["Cookie"] = value
        }

        return try {
            // Both API instances get the same path and headers; the only difference is which
            // instance Utils.isStageMode selects.
            val userInterfaceResponse = if (Utils.isStageMode()) {
                siteUserReadingListApiStage.getReadingListIds("/srv/siteUser?action=getArticleIds", headers)
            } else {
                siteUserReadingListApi.getReadingListIds("/srv/siteUser?action=getArticleIds", headers)
            }

            if (userInterfaceResponse.isSuccessful) {
                Log.d(TAG, "getArticleIds(): Success $userInterfaceResponse")
                userInterfaceResponse.body()
            } else {
                Log.e(TAG, "getArticleIds(): An error occurred -> $userInterfaceResponse")
                null
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            null
        }
    }

    companion object {
        private val TAG = AppMeasurementService::class.java.name
    }
}
