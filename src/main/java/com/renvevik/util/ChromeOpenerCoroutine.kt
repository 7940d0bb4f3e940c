/*
 * Follows at most one redirect hop of a URL on the IO dispatcher, then asks Chrome to open the
 * resulting address. The header read and the launch each swallow their own exceptions. A network
 * failure or a missing Location header falls back to the original URL, and a failed launch does
 * nothing.
 */
package com.renvevik.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers

/**
 * Follows a single redirect of the given URL and opens the result in Chrome.
 */
suspend fun ChromeOpenerCoroutine(context: Context, url: String) {

    // Run network call on IO dispatcher
    val redirectUrl = kotlinx.coroutines.withContext(Dispatchers.IO) {
        try {
            val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
            // With redirects off, a 3xx reply is not followed, so its Location header can be read
            // here.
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

    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl))
        // The package restriction sends the intent only to Chrome; if Chrome cannot handle it,
        // startActivity throws and the empty catch hides it.
        intent.setPackage("com.android.chrome")
        context.startActivity(intent)
    } catch (_: Exception) { }
}
