/*
 * Stores user identifiers and decides what the user may see. It fetches the advertising ID off the
 * main thread and caches it in preferences, derives a digits-only anonymous ID from it, and reads
 * ANDROID_ID. It also answers whether the paywall applies, whether the user holds a product, and
 * whether an article's user-type lists allow it. Each decision reads the shared Preferences
 * instance at call time.
 */
package com.renvevik.util

import android.content.ContentResolver
import android.content.Context
import android.provider.Settings
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.renvevik.controller.MainController
import com.renvevik.controller.Preferences
import com.renvevik.data.remote.dto.Article
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UserUtil {
    private val TAG = UserUtil::class.java.name

    suspend fun setAdvertisingId(context: Context) {
        try {
            // The lookup blocks, so it runs on the IO dispatcher and the function must be called
            // from a coroutine.
            var advertiser = withContext(Dispatchers.IO) {
                AdvertisingIdClient.getAdvertisingIdInfo(context)
            }
            // With limited ad tracking, null is stored in place of the ID.
            val advertisingId = if (!advertiser.isLimitAdTrackingEnabled) advertiser.id else null
            Preferences.getInstance().setStringPreference("advertisingId", advertisingId)
        } catch (e: Exception) {
            // Failures are only logged, leaving any previously saved ID untouched.
            Log.e(TAG, e.message, e)
        }
    }

    fun getAdvertisingId(): String? {
        return Preferences.getInstance().getStringPreference("advertisingId")
    }

    fun clearAdvertisingId() {
        Preferences.getInstance().removeVal("advertisingId")
    }

    fun getAnonymousId(): String? {
        val advertisingId = Preferences.getInstance().getStringPreference("advertisingId")
        // Keeps only digits, e.g. "ab-12-c3" becomes "123"; no stored ID gives null.
        return advertisingId?.replace("[^\\d]".toRegex(), "")
    }

    fun getDeviceId(contentResolver: ContentResolver): String {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun isPayWallEnabled(): Boolean {
        return Preferences.getInstance().isPaywallOn() &&
                !MainController.instance.arcaffe
    }

    fun hasProduct(): Boolean {
        // A Google subscriber qualifies without login; anyone else must be logged in and own a
        // product or be in the grace window.
        return Preferences.getInstance().isGoogleSubscriber() ||
                (Preferences.getInstance().isLoggedIn() &&
                        (Preferences.getInstance().hasProduct() ||
                                Utils.isOn24HoursGrace()))
    }

    /**
     * The function will return boolean if the article should be show or not, according to:
     * User type and exclude user type
     * @param article -article to show
     * @return boolean
     */
    fun showArticle(article: Article): Boolean {
        try {
            val userType = article.userType
            val dontShow = article.excludeListForUserTypes
            // A non-blank userType acts as an allow list and the exclude list is then ignored;
            // matching is by substring, e.g. "anonymous,payer".
            if (!userType.isNullOrEmpty() && userType.trim().isNotEmpty()) {
                if (userType.contains("anonymous")) {
                    if (!Preferences.getInstance().isLoggedIn() && !Preferences.getInstance().isGoogleBuyer())
                        return true
                }
                if (userType.contains("registered")) {
                    if (Preferences.getInstance().isLoggedIn() && !Preferences.getInstance().hasProduct() && !Preferences.getInstance().isGoogleBuyer())
                        return true
                }
                if (userType.contains("payer")) {
                    // A Google buyer counts as a payer even when not logged in.
                    if ((Preferences.getInstance().isLoggedIn() && Preferences.getInstance().hasProduct()) || Preferences.getInstance().isGoogleBuyer())
                        return true
                }
                return false
            } else {
                // Without userType, the exclude list hides the article only when the user matches
                // a listed category.
                if (!dontShow.isNullOrEmpty() && dontShow.trim().isNotEmpty()) {
                    if (dontShow.contains("anonymous")) {
                        if (!Preferences.getInstance().isLoggedIn() && !Preferences.getInstance().isGoogleBuyer())
                            return false
                    }
                    if (dontShow.contains("registered")) {
                        if (Preferences.getInstance().isLoggedIn() && !Preferences.getInstance().hasProduct() && !Preferences.getInstance().isGoogleBuyer())
                            return false
                    }
                    if (dontShow.contains("payer")) {
                        // The "payer" check returns directly, so a non-paying user sees the
                        // article here.
                        return !(Preferences.getInstance().isLoggedIn() && Preferences.getInstance().hasProduct() || Preferences.getInstance().isGoogleBuyer())
                    }
                }
            }
        } catch (e: Exception) {

        }
        // Reached when no list decides the case or an exception was swallowed, so the article is
        // shown by default.
        return true
    }
}
