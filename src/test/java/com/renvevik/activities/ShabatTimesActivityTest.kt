/*
 * Checks the Shabbat times screen under Robolectric. One test lets the launch flow fill
 * MainController's shabatTimesItems from the local test server, then reads every visible text on
 * the opened screen. The other removes the active network, runs the task directly and expects an
 * empty list. Both poll the main looper for up to 15 s, because the task works on a real thread
 * and its result reaches the screen only when the looper is idled. The private text walker
 * collects visible TextView strings depth-first into one flat list for the assertions.
 */
package com.renvevik.activities

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.AsyncTask
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.jalrevel.obradex.R
import com.renvevik.controller.GetShabatTimesAsyncTask
import com.renvevik.controller.MainController
import com.renvevik.data.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Shabbat times screen as the bottom menu opens it (a plain intent), after GetShabatTimesAsyncTask
 * has loaded the week's times (R.string.shabat_times_url) from the local server; without network
 * the task loads nothing and the list stays empty.
 */
@RunWith(RobolectricTestRunner::class)
class ShabatTimesActivityTest {
    /**
     * The Robolectric application, used as the context for the task, the intents and the resource
     * strings.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // The value is discarded; the read is done only for what the getter sets up, before any
        // request goes out.
        TestServer.baseUrl
    }

    /**
     * Runs the task directly instead of through the launcher and waits until its status is
     * FINISHED or 15 s pass. It then opens the screen with a plain intent. The activity is
     * returned even if the wait timed out.
     */
    private fun loadTimesAndOpen(): ShabatTimesActivity {
        val task = GetShabatTimesAsyncTask(app)
        task.execute(app.getString(R.string.shabat_times_url))
        val end = System.currentTimeMillis() + 15000
        // Sleeping gives the background thread time to work. Idling the main looper runs whatever
        // the task has posted back, such as its result handling.
        while (task.status != AsyncTask.Status.FINISHED && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A last idle drains anything posted at the moment the task finished, before the activity
        // is built and reads the stored state.
        shadowOf(Looper.getMainLooper()).idle()
        return Robolectric.buildActivity(ShabatTimesActivity::class.java, Intent(app, ShabatTimesActivity::class.java)).setup().get()
    }

    /** The launcher loads the week's times (LaunchActivity runs GetShabatTimesAsyncTask); the screen then lists them. */
    @Test
    fun showsTheServersTimesForIsraelAndTheWorld() {
        // Clearing the items and the running flag makes the launch load the times afresh. The loop
        // below waits for the items to become non-null again.
        MainController.instance.shabatTimesItems = null
        LaunchActivity.isAppAlreadyRunning = false
        HomeScreenTest.launchToMainScreen()
        val end = System.currentTimeMillis() + 15000
        while (MainController.instance.shabatTimesItems == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Opened only after the wait, so the list is built from the items the launcher stored, or
        // from null if 15 s passed.
        val opened = Robolectric.buildActivity(ShabatTimesActivity::class.java, Intent(app, ShabatTimesActivity::class.java)).setup().get()
        val shown = text(opened.window.decorView)

        // Two regions, each with one city and two times. Every string must appear somewhere in the
        // collected texts; the failure message prints them all.
        for (t in listOf("Israel", "Jerusalem", "16:02", "17:20", "World", "New York", "16:12", "17:17")) {
            assertTrue(shown.toString(), shown.contains(t))
        }
    }

    @Test
    fun withoutNetworkTheListStaysEmpty() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network is how this test models having no connectivity.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val list = loadTimesAndOpen().findViewById<ListView>(R.id.shabat_times_list)

        // No adapter and no rows: the screen built no list at all, not even an empty one.
        assertNull(list.adapter)
        assertEquals(0, list.childCount)
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree, so text under a
     * hidden parent is never collected. One out list is threaded through the recursion and
     * returned.
     */
    private fun text(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (view.visibility == View.VISIBLE) {
            if (view is TextView) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) text(view.getChildAt(i), out)
        }
        return out
    }
}
