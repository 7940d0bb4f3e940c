package com.renvevik.data

import android.app.Activity
import android.os.AsyncTask
import android.os.Looper
import com.jalrevel.obradex.R
import com.renvevik.controller.GetContentAsyncTask
import com.renvevik.controller.GetReadingListAsyncTask
import com.renvevik.controller.MainController
import com.renvevik.controller.Preferences
import com.renvevik.controller.ReadingListActionAsyncTask
import com.renvevik.interfaces.INetworkListener
import com.renvevik.objects.ArticlesList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The legacy AsyncTasks that screens in the build still run (SectionPageFragment and
 * BreakingNewsFragment: GetContentAsyncTask; OpenArticleFragment: ReadingListActionAsyncTask;
 * LoginFragment: GetReadingListAsyncTask), with the URLs those screens pass, against the local server.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyTasksTest {

    /** The screen a task reports to (as an INetworkListener). */
    class ListeningActivity : Activity(), INetworkListener {
        var result: Any? = "none"

        override fun onSuccess(result: Any?) {
            this.result = result
        }

        override fun onFail(e: Exception?) {
        }
    }

    private lateinit var activity: ListeningActivity

    @Before
    fun setUp() {
        TestServer.baseUrl
        activity = Robolectric.buildActivity(ListeningActivity::class.java).setup().get()
    }

    /** Runs the task as a screen does and delivers its onPostExecute; answers doInBackground's result. */
    private fun run(task: AsyncTask<Any, Void, Any>, vararg params: Any?): Any? {
        val result = task.execute(*params).get(30, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    private fun readingList() = run(
        GetReadingListAsyncTask(activity, true, false),
        activity.getString(R.string.reading_list_url), activity.getString(R.string.articles_json_array)
    )

    private fun action(articleId: String, operation: String) = run(
        ReadingListActionAsyncTask(activity), activity.getString(R.string.reading_list_action_url), "5001", articleId, operation
    )

    @Test
    fun theReadingListAddsListsAndRemoves() {
        runBlocking { Repositories.signIn() }
        action("1.2003", "add")
        action("1.4003", "add")
        readingList()
        assertEquals(listOf("1.4003", "1.2003"), MainController.getInstance().readingList!!.map { it.id })
        action("1.2003", "subtract")
        readingList()
        assertEquals(listOf("1.4003"), MainController.getInstance().readingList!!.map { it.id })
    }

    @Test
    fun aSectionPageReachesItsScreen() {
        val url = activity.getString(R.string.site_url) + "/economy"
        run(GetContentAsyncTask(activity, false), url, "economy", activity.getString(R.string.articles_json_array), false, true)
        @Suppress("UNCHECKED_CAST")
        val lists = activity.result as ArrayList<ArticlesList>
        assertEquals("Economy", lists.single().title)
        assertEquals(listOf("1.2001", "1.2002", "1.2003"), lists.single().articles!!.map { it!!.id })
    }

    /** A fresh saved page that can't be read (its write cut short) is fetched again, not shown as nothing. */
    @Test
    fun aSectionPagesUnreadableSavedCopyIsFetchedAgain() {
        activity.openFileOutput("economy", 0).use { it.write(byteArrayOf(0xAC.toByte(), 0xED.toByte(), 0, 5, 0x73, 0x72)) }
        val url = activity.getString(R.string.site_url) + "/economy"
        run(GetContentAsyncTask(activity, false), url, "economy", activity.getString(R.string.articles_json_array), false, true)
        @Suppress("UNCHECKED_CAST")
        assertEquals("Economy", (activity.result as ArrayList<ArticlesList>?)?.single()?.title)
    }

    /**
     * A refresh without network gives the screen the page saved from the last load; the reading
     * list is not asked for without an SSO cookie, and the stored one stays.
     */
    @Test
    fun withoutNetworkOrLoginWhatWasLoadedStays() {
        val url = activity.getString(R.string.site_url) + "/sport"
        val arrayName = activity.getString(R.string.articles_json_array)
        run(GetContentAsyncTask(activity, false), url, "sport", arrayName, false, true)
        activity.result = null
        Repositories.offline { run(GetContentAsyncTask(activity, false), url, "sport", arrayName, false, false) }
        @Suppress("UNCHECKED_CAST")
        assertEquals("Sport", (activity.result as ArrayList<ArticlesList>).single().title)

        val stored = arrayListOf(com.renvevik.objects.Article())
        MainController.getInstance().readingList = stored
        Preferences.getInstance().clearCookieValues()
        assertNull(readingList())
        assertTrue(MainController.getInstance().readingList === stored)
    }
}
