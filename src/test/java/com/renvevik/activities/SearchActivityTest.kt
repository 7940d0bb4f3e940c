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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The legacy search screen (manifest: SearchActivity, nothing in the app starts it): the user types
 * a query and presses the keyboard's search key; GetContentAsyncTask asks the local server's
 * api/search?text= and the list shows the matching articles' titles.
 */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Before
    fun startServer() {
        TestServer.baseUrl
    }

    private fun search(query: String): SearchActivity {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val box = activity.findViewById<EditText>(R.id.search_text)
        box.setText(query)
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = activity.findViewById<ListView>(R.id.results_view)
        val empty = activity.findViewById<View>(R.id.no_results_view)
        val end = System.currentTimeMillis() + 30_000
        // The task answers on the main looper: either the list gets an adapter or the empty view stays alone.
        while (results.adapter == null && !(empty.visibility == View.VISIBLE && results.visibility == View.GONE)
            && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aTypedQueryListsTheMatchingArticle() {
        val activity = search("new route")
        val texts = ArrayList<String>()
        collect(activity.findViewById(R.id.results_view), texts)
        // A premium teaser's title carries the app's "premium | " label.
        assertTrue("texts: $texts", texts.any { it.endsWith("Marathon route changes for next year's race") })
    }

    @Test
    fun aQueryWithoutMatchesShowsTheEmptyView() {
        val activity = search("zzqx")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.no_results_view).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.results_view).visibility)
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view is TextView && view.visibility == View.VISIBLE) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
