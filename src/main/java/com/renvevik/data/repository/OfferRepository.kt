/*
 * Wraps two gift-token calls on the personalization API, attaching the SSO token from Utils as a
 * Cookie header when one is available. Both methods follow the same path: build a header map, call
 * the API, then return the parsed body on a successful HTTP status and null on an error status or
 * a thrown exception, so callers cannot tell those failures apart.
 */
package com.renvevik.data.repository

import android.util.Log
import com.renvevik.data.remote.api.PersonalizationApi
import com.renvevik.data.remote.dto.GiftResponse
import com.renvevik.util.Utils
import org.apache.commons.lang3.StringUtils
import javax.inject.Inject

class OfferRepository @Inject constructor(
   private val personalizationApi: PersonalizationApi
) {
    companion object {
        private val TAG = OfferRepository::class.java.name
    }

    suspend fun giftGenerateToken(
        articleId: String?
    ): GiftResponse? {
        try {
            // A fresh header map is built per call; when the cookie value is null or empty,
            // StringUtils.isEmpty is true and the request is sent with no Cookie header.
            val response = HashMap<String, String>().let {
                val tokenCookie = Utils.getSsoTokenCookie()
                if (!StringUtils.isEmpty(tokenCookie)) {
                    it["Cookie"] = "sso_token=${tokenCookie}"
                }
                personalizationApi.giftGenerateToken(articleId, it)
            }

            return if (response.isSuccessful) {
                Log.d(TAG, "giftGenerateToken(): Success $response")
                response.body()
            } else {
                Log.e(TAG, "giftGenerateToken(): An error occurred -> $response")
                null
            }
        } catch (e: Exception) {
            // Any exception, including one thrown while reading the cookie, is dropped without
            // logging and yields null.
            return null
        }
    }

    suspend fun checkGiftToken(
        token: String?, articleId: String?, deviceId: String?
    ): GiftResponse? {
        try {
            val response = HashMap<String, String>().let {
                val tokenCookie = Utils.getSsoTokenCookie()
                if (!StringUtils.isEmpty(tokenCookie)) {
                    it["Cookie"] = "sso_token=${tokenCookie}"
                }
                // Uses the same header handling as giftGenerateToken, and all three arguments are
                // passed through unchanged, nulls included.
                personalizationApi.checkGiftToken(token, articleId, deviceId, it)
            }

            return if (response.isSuccessful) {
                Log.d(TAG, "checkGiftToken(): Success $response")
                response.body()
            } else {
                Log.e(TAG, "checkGiftToken(): An error occurred -> $response")
                null
            }
        } catch (e: Exception) {
            return null
        }
    }
}
