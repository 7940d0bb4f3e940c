package com.renvevik.activities

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.jalrevel.obradex.R
import com.renvevik.data.TestServer
import com.renvevik.data.remote.ServerSetting
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Algolia search screen (manifest: SearchAlgoliaActivity, nothing in the app starts it): the user
 * types a query and presses the keyboard's search key; the Algolia client (algoliasearch-android)
 * queries the "articles" index and the list shows the hits' titles. The client writes its hosts
 * (<app id>-dsn.algolia.net, <app id>-N.algolianet.com) and https itself, so here its calls are sent to
 * the local server the way ServerSetting sends the app's own (server/host/path).
 */
@RunWith(RobolectricTestRunner::class)
class SearchAlgoliaActivityTest {

    @Before
    fun startServer() {
        TestServer.baseUrl
        AlgoliaHosts.redirect()
    }

    private fun search(query: String): SearchAlgoliaActivity {
        val activity = Robolectric.buildActivity(SearchAlgoliaActivity::class.java).setup().get()
        val box = activity.findViewById<EditText>(R.id.search_text)
        box.setText(query)
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = activity.findViewById<ListView>(R.id.results_view)
        val end = System.currentTimeMillis() + 30_000
        // The client answers on the main looper: the list gets an adapter or is hidden for the empty view.
        while (results.adapter == null && results.visibility == View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aTypedQueryListsTheMatchingHit() {
        val activity = search("new route")
        val texts = ArrayList<String>()
        collect(activity.findViewById(R.id.results_view), texts)
        assertTrue("texts: $texts", texts.any { it.endsWith("Marathon route changes for next year's race") })
    }

    @Test
    fun aQueryWithoutHitsShowsTheEmptyView() {
        val activity = search("zzqx")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.no_results_view).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.results_view).visibility)
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view is TextView && view.visibility == View.VISIBLE) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    /** https URLs of Algolia's hosts open ServerSetting.rewrite's URL; every other https URL opens as usual. */
    private object AlgoliaHosts {
        fun redirect() {
            // The factory is the JVM's, set once for the run (a second set throws).
            if (System.getProperty("obradex.algolia.redirect") != null) return
            val usual = URL("https://example.com/")
            URL.setURLStreamHandlerFactory { protocol ->
                if (protocol != "https") null else object : URLStreamHandler() {
                    override fun openConnection(u: URL): URLConnection =
                        if (u.host.endsWith(".algolia.net") || u.host.endsWith(".algolianet.com")) {
                            URL(ServerSetting.rewrite(u.toString())).openConnection()
                        } else {
                            URL(usual, u.toString()).openConnection()
                        }
                }
            }
            System.setProperty("obradex.algolia.redirect", "on")
        }
    }
}
