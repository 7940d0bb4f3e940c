package com.renvevik.util

import java.net.HttpURLConnection
import java.net.URL

/**
 * Follows a single redirect of a short article link and returns where it points. Blocking: callers
 * run it on the IO dispatcher (ArticleLinkCoroutine). A response without a Location header, or any
 * failure, yields the original URL, so the caller then opens the link as it was.
 */
fun RedirectResolverCoroutine(url: String): String {
    return try {
        val target = if (url.startsWith("http")) url else "https://$url"
        val connection = URL(target).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        val location = connection.getHeaderField("Location")
        connection.disconnect()
        location ?: url
    } catch (e: Exception) {
        url
    }
}
