/*
 * Requests a gift token from the personalization API for a given sph value and returns the
 * response body, or null. The Cookie header is built from the login state and device id, in the
 * same way the article fetches build it.
 */
package app.content

import android.util.Log
import com.renvevik.controller.UserPreferences
import com.renvevik.data.remote.dto.GiftResponse
import com.renvevik.data.remote.SsoServiceAdapter
import com.renvevik.util.Utils
import java.util.HashMap
import kotlin.coroutines.cancellation.CancellationException
import org.apache.commons.lang3.StringUtils

class GiftTokenFetcher {
    /**
     * Returns null on an unsuccessful result or on any exception other than cancellation, which
     * is rethrown. Only the Cookie header is sent
     * here, without ismobileapp or platform.
     */
    suspend fun generateGiftToken(sph: String): GiftResponse? {
        return try {
            val headers = HashMap<String, String>()
            val userInfoJson = Utils.getSsoTokenCookie()
            val anonymousId = UserPreferences.getInstance().getStringValue("deviceAndroidId")
            // The sso_token is included only for a logged-in user with a non-empty token;
            // otherwise the cookie carries only anonymousId.
            if (UserPreferences.getInstance().isLoggedIn && !StringUtils.isEmpty(userInfoJson)) {
                headers["Cookie"] = "sso_token=$userInfoJson;anonymousId=$anonymousId"
            } else {
                headers["Cookie"] = "anonymousId=$anonymousId"
            }

            val api = SsoServiceAdapter.personalizationApi
            val response = api.giftGenerateToken(sph, headers)
            if (response.isSuccessful) {
                Log.d(tag, "giftGenerateToken(): Success $response")
                response.body()
            } else {
                Log.e(tag, "giftGenerateToken(): An error occurred -> $response")
                null
            }
        } catch (e: Exception) {
            // Rethrowing cancellation lets a cancelled coroutine stop instead of being reported as
            // a null result. Any other exception is logged with its stack trace under tag.
            if (e is CancellationException) throw e
            Log.e(tag, "giftGenerateToken(): An exception occurred", e)
            null
        }
    }

    companion object {
        @JvmField
        val tag: String = GiftTokenFetcher::class.java.name
    }
}
