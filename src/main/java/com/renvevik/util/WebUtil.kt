/*
 * Builds and rewrites article URLs for an in-app web view and opens links externally. String
 * extensions pull article ids out of links, add a dark-mode parameter and a push-specific postfix,
 * and prefix a mobile path whose form depends on Utils.isBrightspot(); plain-argument wrappers
 * expose the same logic under separate JVM names. setCookie writes product, device and stored
 * cookies into the shared WebView CookieManager and flushes them.
 */
package com.renvevik.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import com.renvevik.controller.Preferences
import com.jalrevel.obradex.R
import java.util.regex.Matcher
import java.util.regex.Pattern

object WebUtil {
    /**
     * Returns a new mutable map of four fixed header entries on each call.
     */
    fun getMobileHeaders(): Map<String, String> = hashMapOf("ismobileapp" to "true", "platform" to "app", "renderingkind" to "opened","x17f58d318af" to "YOUR_HEADER_SECRET")

    fun String.getIdFromLink(): String? {
        // Takes the first "1." followed by digits anywhere in the string, so "/story/1.4821-title"
        // yields "1.4821".
        val pattern: Pattern = Pattern.compile("1\\.\\d+", Pattern.CASE_INSENSITIVE)
        val matcher: Matcher = pattern.matcher(this)
        return if (matcher.find()) matcher.group(0) else null
    }
    fun openBrowser(context: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            // Pinning the package makes startActivity throw when that browser is missing, which
            // sends the link to the in-app browser instead.
            intent.setPackage("com.android.chrome")
            context.startActivity(intent)
        } catch (e: Exception) {
            Utils.openInnerBrowser(context, url)
        }
    }

    fun String.getIdFromBsLink(): String? {
        try {
            val dirtyId: String = this
            val id = dirtyId.trim()
            if (id.isNotEmpty() && dirtyId.contains("ty-article")) {
                val indexOfFirstSlash = dirtyId.lastIndexOf("/") + 1
                if(indexOfFirstSlash >=0) {
                    val questionMarkIndex: Int = dirtyId.indexOf('?')
                    // Takes the text after the last slash up to the first question mark, so
                    // ".../ty-article/abc?x=1" gives "abc"; a question mark before the last slash
                    // makes substring throw, and the catch returns null.
                    return if (dirtyId.contains("?")) dirtyId.substring(indexOfFirstSlash, questionMarkIndex) else dirtyId.substring(indexOfFirstSlash)
                }
            }
        }catch (_: Exception){}

        return null
    }

    fun String.appendWebParams(context: Context, fromPush: Boolean = false): String {
        try {
            val isAlreadyDarkMode = this.contains("darkMode=")
            var hash: String? = null
            var cleanUrl = this@appendWebParams

            // The fragment is cut off before parsing so that appended query parameters land before
            // it and it is re-attached last, e.g. "p?x=1#top" becomes "p?x=1&darkMode=true#top".
            if (cleanUrl.contains("#")) {
                hash = cleanUrl.substring(cleanUrl.indexOf("#"))
                cleanUrl = cleanUrl.substring(0, cleanUrl.indexOf("#"))
            }
            var uri = Uri.parse(cleanUrl)

            if (!isAlreadyDarkMode && DarkModeUtil.run { context.isDarkModeEnabled() }) {
                val builder = uri.buildUpon()
                builder.appendQueryParameter("darkMode", "true")
                uri = builder.build()
            }
            var targetUrl = uri.toString()
            if(fromPush){
                val builderPrefix = if (targetUrl.contains("?")) "&" else "?"
                targetUrl += builderPrefix + context.resources.getString(R.string.push_article_postfix)
            }
            return targetUrl + (hash ?: "")

        }catch (_: Exception){}
        // Any parsing or resource failure returns the URL unchanged.
        return this
    }

    fun String.prependMobilePath(): String {
        return if(Utils.isBrightspot()) {
            // With Brightspot the query suffix is appended, otherwise "news/1" becomes
            // "/mobileApp/news/1"; either branch leaves strings already carrying the marker
            // untouched.
            if (!this.contains("?_app=true")) "$this/?_app=true" else this
        }else if (!this.contains("/mobileApp")) "/mobileApp/$this" else this

    }

    /**
     * The same helpers called with the link as an argument (WebUtil.getIdFromLink(url)). Their
     * JVM names differ from the extension forms, which take the same String parameter.
     */
    @JvmName("idFromLink")
    fun getIdFromLink(link: String): String? = link.getIdFromLink()

    @JvmName("idFromBsLink")
    fun getIdFromBsLink(link: String): String? = link.getIdFromBsLink()

    @JvmName("mobilePath")
    fun prependMobilePath(path: String): String = path.prependMobilePath()

    fun setCookie(context: Context) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie("https://www.news.example", "userProducts=${Utils.getProductsArray()}; Domain=.news.example")
        cookieManager.setCookie("https://www.news.example", "anonymousId=${Utils.getAndroidId(context)}; Domain=.news.example")

        val cookies = Preferences.getInstance().getCookies()
        if (cookies != null) {
            try {
                // Each stored cookie is set under its own try so one rejected value does not stop
                // the rest.
                for (cookie in cookies) {
                    try {
                        cookieManager.setCookie("https://www.news.example", cookie)
                    } catch (_: Exception) {
                    }
                }
            } catch (_: Exception) {
            }
        }
        // Writes the in-memory cookies to persistent storage.
        cookieManager.flush()
    }


    private fun setCookie_hasHsSsoCookie(cookie: String?): Boolean {
        return cookie?.contains("_hs_sso=") ?: false
    }


    private fun setCookie_hasEngSsoCookie(cookie: String?): Boolean {
        return cookie?.contains("engsso=") ?: false
    }
}
