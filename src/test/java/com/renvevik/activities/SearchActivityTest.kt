package com.renvevik.activities

import android.app.Activity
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
 * The two search screens (manifest: SearchActivity and SearchAlgoliaActivity, nothing in the app starts
 * them): the user types a query and presses the keyboard's search key, and the list shows the matching
 * articles' titles. SearchActivity's GetContentAsyncTask asks the local server's api/search?text=; the
 * Algolia client (algoliasearch-android) queries the "articles" index. That client writes its hosts
 * (<app id>-dsn.algolia.net, <app id>-N.algolianet.com) and https itself, so here its calls are sent to
 * the local server the way ServerSetting sends the app's own (server/host/path).
 */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Before
    fun startServer() {
        TestServer.baseUrl
        AlgoliaHosts.redirect()
    }

    private fun search(screen: Class<out Activity>, query: String): Activity {
        val activity = Robolectric.buildActivity(screen).setup().get()
        val box = activity.findViewById<EditText>(R.id.search_text)
        box.setText(query)
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = activity.findViewById<ListView>(R.id.results_view)
        val empty = activity.findViewById<View>(R.id.no_results_view)
        val end = System.currentTimeMillis() + 30_000
        // The answer comes on the main looper: either the list gets an adapter or the empty view stays alone.
        while (results.adapter == null && !(empty.visibility == View.VISIBLE && results.visibility == View.GONE)
            && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun assertListsTheMatchingArticle(screen: Class<out Activity>) {
        val texts = ArrayList<String>()
        collect(search(screen, "new route").findViewById(R.id.results_view), texts)
        // A premium teaser's title carries the app's "premium | " label.
        assertTrue("texts: $texts", texts.any { it.endsWith("Marathon route changes for next year's race") })
    }

    private fun assertNoMatchesShowTheEmptyView(screen: Class<out Activity>) {
        val activity = search(screen, "zzqx")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.no_results_view).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.results_view).visibility)
        assertEquals("No articles match your search", activity.findViewById<TextView>(R.id.no_results_text).text.toString())
    }

    @Test
    fun aTypedQueryListsTheMatchingArticle() = assertListsTheMatchingArticle(SearchActivity::class.java)

    @Test
    fun aQueryWithoutMatchesShowsTheEmptyView() = assertNoMatchesShowTheEmptyView(SearchActivity::class.java)

    @Test
    fun algoliaListsTheMatchingHit() = assertListsTheMatchingArticle(SearchAlgoliaActivity::class.java)

    @Test
    fun algoliaWithoutHitsShowsTheEmptyView() = assertNoMatchesShowTheEmptyView(SearchAlgoliaActivity::class.java)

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
