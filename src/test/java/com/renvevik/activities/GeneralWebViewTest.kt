package com.renvevik.activities

import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.jalrevel.obradex.R
import com.renvevik.data.TestServer
import com.renvevik.util.NavUtil.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The general web page as the article pager's debt overlay opens it: the global webview action with
 * the link and a title. The site link is loaded from the local server with the app's headers, and a
 * page link asking to close the web view leaves the screen.
 */
@RunWith(RobolectricTestRunner::class)
class GeneralWebViewTest {

    @Test
    fun webPageLoadsTheLinkFromTheLocalServerAndClosesOnRequest() {
        val server = TestServer.baseUrl
        val activity = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        settle()
        val nav = activity.findNavController()
        val link = "https://www.news-site.example/debt-update?productId="
        nav.navigate(R.id.action_global_webviewFragment, Bundle().apply {
            putString("url", link)
            putString("title", activity.getString(R.string.details_update))
        })
        settle()

        assertEquals(R.id.webviewFragment, nav.currentDestination?.id)
        val page = activity.window.decorView
        val toolbar = page.findViewById<Toolbar>(R.id.toolbar)
        assertEquals(activity.getString(R.string.details_update), toolbar.title.toString())
        val webView = page.findViewById<WebView>(R.id.webview)
        val shadow = shadowOf(webView)
        assertEquals(server.trimEnd('/') + "/www.news-site.example/debt-update?productId=", shadow.lastLoadedUrl)
        assertEquals("true", shadow.lastAdditionalHttpHeaders["ismobileapp"])

        assertTrue(shadow.webViewClient.shouldOverrideUrlLoading(webView, "$server/closeWebView"))
        settle()
        assertNotEquals(R.id.webviewFragment, nav.currentDestination?.id)
    }

    private fun settle() {
        repeat(20) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }
}
