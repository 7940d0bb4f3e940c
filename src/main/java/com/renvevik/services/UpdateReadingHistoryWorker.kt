/*
 * Background job that reports viewed article ids, taken from the input key viewed_article_ids, to
 * the personalization API after a two-second delay. It builds a Cookie header that always carries
 * the device's anonymous id. The SSO token is added when the user is logged in and a token cookie
 * exists. The response is mapped to a WorkManager result: the body's string form on success,
 * otherwise a failure carrying an errorMsg.
 */
package com.renvevik.services

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.renvevik.controller.UserPreferences
import com.renvevik.data.remote.SsoServiceAdapter
import com.renvevik.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.apache.commons.lang3.StringUtils
import java.util.HashMap

class UpdateReadingHistoryWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    var viewedArticleIds: String? = null

    override suspend fun doWork(): Result {
        val userId = inputData.getString("user_id")
        this.viewedArticleIds = inputData.getString("viewed_article_ids")
        delay(2000)

        val headers: MutableMap<String, String> = HashMap()

        //get head cookie
        val cookieJson = Utils.getSsoTokenCookie()
        val deviceAndroidId =
            UserPreferences.getInstance().getStringValue("deviceAndroidId")
        if (UserPreferences.getInstance().isLoggedIn && !StringUtils.isEmpty(cookieJson)) {
            // Example: token abc and device id d1 give sso_token=abc;anonymousId=d1.
            headers["Cookie"] =
                "sso_token=" + cookieJson + ";" + "anonymousId=" + deviceAndroidId
        } else {
            headers["Cookie"] = "anonymousId=$deviceAndroidId"
        }

        // A missing key and an empty string fail with different messages.
        if (viewedArticleIds == null) {
            return Result.failure(workDataOf("errorMsg" to "Unknown error"))
        }

        if (viewedArticleIds!!.isEmpty()) {
            // Handle invalid input
            return Result.failure(workDataOf("errorMsg" to "viewedArticleIds is null or empty"))
        }

        val call = SsoServiceAdapter.personalizationApi.sendViewedArticlesForMe(
            viewedArticleIds!!,
            headers
        )

        val r = call.body()
        if (r != null) {
            return withContext(Dispatchers.IO) {
                Result.success(workDataOf("response" to r.toString()))
            }
        } else {
            // A successful response without a body is reported as an unknown error, and an
            // unsuccessful response as a network error.
            if (call.isSuccessful) {
                return Result.failure(workDataOf("errorMsg" to "Unknown error"))
            } else {
                return Result.failure(workDataOf("errorMsg" to "Network error"))
            }
        }
    }

    companion object {
        private val TAG: String = UpdateReadingHistoryWorker::class.java.name
    }
}
