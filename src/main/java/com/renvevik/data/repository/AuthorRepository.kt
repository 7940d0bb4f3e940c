/*
 * Fetches author data over the network and maps it into app models, reporting failure as
 * Result.Error or null instead of throwing. getAuthorInfo queries one of two injected APIs and
 * hands the body to toResult. The follow flag comes from NotificationUtil rather than the server;
 * toggleAuthorNotification flips that same setting, keyed by the author's id and name.
 */
package com.renvevik.data.repository

import android.content.Context
import android.util.Log
import com.renvevik.data.remote.AuthorServiceAdapter
import com.renvevik.data.remote.ServerSetting
import com.renvevik.data.remote.api.AuthorApi
import com.renvevik.data.remote.api.AuthorBsApi
import com.renvevik.data.remote.dto.AuthorInfoResponse
import com.renvevik.objects.AuthorConvert
import com.renvevik.objects.AuthorDetails
import com.renvevik.objects.AuthorInfo
import com.renvevik.objects.Result
import com.renvevik.util.NotificationUtil
import com.renvevik.util.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AuthorRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val authorApi: AuthorApi,
    private val authorBsApi: AuthorBsApi,
) {
    companion object {
        private val TAG = AuthorRepository::class.java.name
    }

    /**
     * The id argument, not a response field, becomes the details id and keys the follow lookup.
     */
    private fun toResult(response: AuthorInfoResponse?, id: String) : Result<AuthorInfo> {
        return if (response == null) {
            Result.Error()
        } else {
            Result.Success(
                AuthorInfo(
                    details = AuthorDetails(
                        id = id,
                        biography = response.biography,
                        email = response.email,
                        fbAddress = response.fbAddress,
                        imagePath = response.imagePath,
                        name = response.name,
                        twitterAddress = response.twitterAddress,
                        isFollowed = NotificationUtil.isAuthorNotificationsEnabled(id, response.name),
                    ),
                    articles = response.authorArticles,
                )
            )
        }
    }

    suspend fun getAuthorInfo(id: String): Result<AuthorInfo> {
        return try {
            // Both calls feed the same toResult, so this branch only changes which backend is
            // queried.
            val response = if (Utils.isBrightspot()) {
                authorBsApi.getAuthorInfo(id)
            } else {
                authorApi.getAuthorInfo(id)
            }

            // A success status with an empty body still ends as Result.Error through toResult's
            // null check.
            if (response.isSuccessful) {
                Log.d(TAG, "getAuthorDetails: Success")
                toResult(response.body(), id)
            } else {
                Log.e(TAG, "getAuthorDetails: An error occurred -> $response")
                Result.Error()
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            Result.Error()
        }
    }

    suspend fun getAuthorsConvertsList(authorIds: String) : List<AuthorConvert>? {
        return try {
            val api = AuthorServiceAdapter.authorApi
            // The path is appended to the current domain and passed through ServerSetting.rewrite
            // before the call.
            val url = ServerSetting.rewrite(Utils.getDomain() + "/srv/contentName")
            val response = api.getAuthorsConvertList(url, authorIds)
            if (response.isSuccessful) {
                response.body()
            } else {
                Log.e(TAG, "getAuthor(): An error occurred -> $response")
                null
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            null
        }
    }

    fun isAuthorFollowed(authorDetails: AuthorDetails?): Boolean {
        return NotificationUtil.isAuthorNotificationsEnabled(authorDetails?.id, authorDetails?.name)
    }

    fun toggleAuthorNotification(authorDetails: AuthorDetails) {
        val id = authorDetails.id
        val name = authorDetails.name

        // Reads the current setting and writes the opposite, so two calls in a row restore the
        // starting state.
        if (NotificationUtil.isAuthorNotificationsEnabled(id, name)) {
            NotificationUtil.disableAuthorNotification(context, id, name)
        } else {
            NotificationUtil.enableAuthorNotification(context, id, name)
        }
    }
}
