package com.renvevik.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.jalrevel.obradex.R
import com.renvevik.controller.Preferences
import com.renvevik.controller.ReadingListActionAsyncTask
import com.renvevik.data.Repositories
import com.renvevik.data.TestServer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * ReadingListActivity (started with extras, as its getData flag asks) loads the signed-in user's
 * reading list from the local server through GetReadingListAsyncTask and lists the saved articles;
 * a tapped row opens its article page, a row's delete button removes the article on the server too.
 */
@RunWith(RobolectricTestRunner::class)
class ReadingListActivityTest {

    private fun open(): ReadingListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReadingListActivity::class.java).putExtra("getData", true)
        return Robolectric.buildActivity(ReadingListActivity::class.java, intent).setup().visible().get()
    }

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The titles the list shows, row by row. */
    private fun titles(activity: ReadingListActivity): List<String> {
        val list = activity.findViewById<ListView>(R.id.results_view)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.main_title).text.toString() }
    }

    /** Adds an article to the reading list as the article screen does. */
    private fun save(activity: ReadingListActivity, articleId: String) {
        ReadingListActionAsyncTask(activity).execute(activity.getString(R.string.reading_list_action_url), "5001", articleId, "add")
            .get(30, TimeUnit.SECONDS)
    }

    @Test
    fun listsTheSavedArticlesAndDeletesOne() {
        TestServer.baseUrl
        runBlocking { Repositories.signIn() }
        val before = open()
        save(before, "1.2003")
        save(before, "1.4003")

        val activity = open()
        settle { titles(activity).size == 2 }
        assertEquals(listOf("Museum reopens after renovation", "Housing prices fall for the first time in two years"), titles(activity))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rlist_header_edit).visibility)

        // A finger's tap on a row opens its article page at that row.
        LegacyScreensTest.tap(activity.findViewById<ListView>(R.id.results_view).getChildAt(1))
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ArticlePageActivity::class.java.name, page.component!!.className)
        assertEquals(1, page.getIntExtra("position", -1))

        activity.findViewById<ListView>(R.id.results_view).getChildAt(0).findViewById<View>(R.id.delete).performClick()
        settle { titles(activity).size == 1 }
        assertEquals(listOf("Housing prices fall for the first time in two years"), titles(activity))
        val again = open()
        settle { titles(again).isNotEmpty() }
        assertEquals(listOf("Housing prices fall for the first time in two years"), titles(again))
    }

    @Test
    fun anEmptyListOrNoSignInShowsTheEmptyText() {
        TestServer.baseUrl
        runBlocking { Repositories.signIn("5002", "second@example.com") }
        val empty = open()
        settle { empty.findViewById<View>(R.id.empty_view_swipe_layout).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.empty_view_swipe_layout).visibility)
        assertEquals(empty.getString(R.string.reading_list_page_no_results_text), empty.findViewById<TextView>(R.id.no_results_text).text.toString())

        // Signed out: no SSO cookie, so no request is made and the list stays empty.
        Preferences.getInstance().clearCookieValues()
        val signedOut = open()
        settle { signedOut.findViewById<View>(R.id.empty_view_swipe_layout).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, signedOut.findViewById<View>(R.id.empty_view_swipe_layout).visibility)
        assertEquals(View.INVISIBLE, signedOut.findViewById<View>(R.id.rlist_header_edit).visibility)
    }

    /** Started with getData false, as after a load: the list kept from that load shows, with no server call. */
    @Test
    fun withoutAServerCallShowsTheKeptList() {
        TestServer.baseUrl
        runBlocking { Repositories.signIn("5003", "ending@example.com") }
        save(open(), "1.2003")
        val loaded = open()
        settle { titles(loaded).isNotEmpty() }

        val intent = Intent(RuntimeEnvironment.getApplication(), ReadingListActivity::class.java).putExtra("getData", false)
        val activity = Robolectric.buildActivity(ReadingListActivity::class.java, intent).setup().visible().get()
        settle { titles(activity).isNotEmpty() }
        assertEquals(titles(loaded), titles(activity))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rlist_header_edit).visibility)
    }
}
