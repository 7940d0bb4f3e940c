package com.renvevik.util

import android.content.Context
import android.webkit.CookieManager
import com.jalrevel.obradex.R
import com.renvevik.controller.UserPreferences

/**
 * Writes the app's session values into the WebView cookie store.
 */
class CookieSyncTask(private val context: Context) {

    /**
     * Any failure skips every remaining step and the flush, so later cookies are never set.
     */
    fun syncCookies() {
        try {
            var cookieManager = CookieManager.getInstance()
            
            // 1. Clear the existing WebView cookies before setting the session values.
            cookieManager.removeAllCookies(null)
            cookieManager.setAcceptCookie(true)
            
            val domainUrl = context.getString(R.string.APP_DOMAIN_URL)
            val domainName = context.getString(R.string.APP_DOMAIN_NAME)
            
            // 2. Sync user products
            if (UserPreferences.getInstance().isGoogleLoggedIn() || 
                (UserPreferences.getInstance().isLoggedIn() && UserPreferences.getInstance().hasSubscription())) {
                // Only Google sign-ins and subscribed logins get this cookie. Since the store was
                // just cleared, everyone else ends up with no userProducts cookie.
                val productsJson = Utils.getProductsArray()
                // The leading dot in Domain applies the cookie to subdomains as well.
                cookieManager.setCookie(domainUrl, "userProducts=$productsJson; Domain=.$domainName")
            }
            
            // 3. Sync the anonymous device id
            val androidId = UserPreferences.getInstance().getStringValue("deviceAndroidId")
            cookieManager.setCookie(domainUrl, "anonymousId=$androidId; Domain=.$domainName")
            
            // 4. Sync additional raw cookies from UserPreferences
            val customCookies = UserPreferences.getInstance().getCookies()
            if (customCookies != null) {
                for (cookieString in customCookies) {
                    // Each raw cookie is tried on its own, so one bad value does not stop the
                    // rest.
                    try {
                        cookieManager.setCookie(domainUrl, cookieString.toString())
                    } catch (ignored: Exception) {
                    }
                }
            }
            
            // 5. Persist the cookies
            cookieManager.flush()
        } catch (ignored: Exception) {
        }
    }
}
