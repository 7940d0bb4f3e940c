/*
 * Sends user activity to remote topic and personalization APIs and reads back the results, using
 * four suspend calls that each build the same Cookie header from the SSO token and a stored device
 * id. Topic calls pick the stage or production adapter through Utils.isStageMode(). Errors other
 * than coroutine cancellation are absorbed: three methods return null, and sendViewedArticles logs
 * the error and returns nothing. The class holds no instance state, so the calls may run in any
 * order.
 */
package app.content

import android.util.Log
import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.InterestActionRequest
import com.renvevik.data.model.InterestActionResponse
import com.renvevik.data.model.LiveBlogCountResponse
import com.renvevik.data.model.NewsletterRegisterResponse
import com.renvevik.data.remote.SsoServiceAdapter
import com.renvevik.data.remote.TopicNetworkAdapter
import com.renvevik.data.remote.TopicNetworkAdapterStage
import com.renvevik.util.Utils
import org.apache.commons.lang3.StringUtils
import java.util.concurrent.CancellationException

class UserActivityRepository {
    companion object {
        /**
         * JvmField exposes TAG to Java callers as a plain static field rather than through the
         * companion object.
         */
        @JvmField
        val TAG: String = UserActivityRepository::class.java.name
    }

    suspend fun getLiveBlogCount(liveBlogId: String): LiveBlogCountResponse? {
        return try {
            val header = HashMap<String, String>()
            val ssoToken = Utils.getSsoTokenCookie()
            val anonymousId =
                UserPreferences.getInstance().getStringValue("deviceAndroidId")
            // The sso_token part is added only when the user is logged in and the token is
            // non-empty (StringUtils.isEmpty counts null as empty); a logged-in user with an empty
            // token sends only anonymousId.
            if (UserPreferences.getInstance().isLoggedIn && !StringUtils.isEmpty(ssoToken)) {
                header["Cookie"] = "sso_token=$ssoToken;anonymousId=$anonymousId"
            } else {
                header["Cookie"] = "anonymousId=$anonymousId"
            }
            // The stage flag is read on every call, so switching modes takes effect on the next
            // request.
            val topicApi =
                if (Utils.isStageMode()) TopicNetworkAdapterStage.topicApi else TopicNetworkAdapter.topicApi
            val r = topicApi.getLiveBlogUpdates(liveBlogId, header)
            if (r.isSuccessful) {
                // Any non-2xx response yields null; a successful response with a null body fails
                // this cast, and the generic catch also turns that into null.
                r.body() as LiveBlogCountResponse
            } else null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    suspend fun postInterestAction(request: InterestActionRequest): InterestActionResponse? {
        return try {
            val header = HashMap<String, String>()
            val ssoToken = Utils.getSsoTokenCookie()
            val anonymousId =
                UserPreferences.getInstance().getStringValue("deviceAndroidId")
            if (UserPreferences.getInstance().isLoggedIn && !StringUtils.isEmpty(ssoToken)) {
                header["Cookie"] = "sso_token=$ssoToken;anonymousId=$anonymousId"
            } else {
                header["Cookie"] = "anonymousId=$anonymousId"
            }
            val action = request.action
            val interestId = request.interestId
            val topicApi =
                if (Utils.isStageMode()) TopicNetworkAdapterStage.topicApi else TopicNetworkAdapter.topicApi
            // isAuthor selects the author endpoint; both endpoints receive the same action,
            // interestId and header.
            val r = if (request.isAuthor)
                topicApi.sendAuthorAction(action, interestId, header)
            else
                topicApi.sendInterestAction(action, interestId, header)
            if (r.isSuccessful) {
                r.body() as InterestActionResponse
            } else null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    suspend fun registerNewsletter(): NewsletterRegisterResponse? {
        return try {
            val header = HashMap<String, String>()
            val ssoToken = Utils.getSsoTokenCookie()
            val anonymousId =
                UserPreferences.getInstance().getStringValue("deviceAndroidId")
            if (UserPreferences.getInstance().isLoggedIn && !StringUtils.isEmpty(ssoToken)) {
                header["Cookie"] = "sso_token=$ssoToken;anonymousId=$anonymousId"
            } else {
                header["Cookie"] = "anonymousId=$anonymousId"
            }
            // Unlike the topic calls, this API has no stage alternative here, so it ignores
            // Utils.isStageMode().
            val api = SsoServiceAdapter.personalizationApi
            // Only the headers are passed; the other parameters keep their defaults.
            val r = api.sendNewsletterRegister(headers = header)
            if (r.isSuccessful) {
                r.body() as NewsletterRegisterResponse
            } else null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The caller never learns whether the request succeeded, because this method returns nothing.
     */
    suspend fun sendViewedArticles(articleIds: String) {
        try {
            val header = HashMap<String, String>()
            val ssoToken = Utils.getSsoTokenCookie()
            val anonymousId =
                UserPreferences.getInstance().getStringValue("deviceAndroidId")
            if (UserPreferences.getInstance().isLoggedIn && !StringUtils.isEmpty(ssoToken)) {
                header["Cookie"] = "sso_token=$ssoToken;anonymousId=$anonymousId"
            } else {
                header["Cookie"] = "anonymousId=$anonymousId"
            }
            val api = SsoServiceAdapter.personalizationApi
            val r = api.sendViewedArticlesForMe(articleIds, header)
            r.isSuccessful
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // When the exception has no message, an empty string is logged, and the exception is
            // still attached for its stack trace.
            Log.e(TAG, e.message ?: "", e)
        }
    }
}
