package com.renvevik.services

import android.app.DownloadManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.impl.WorkManagerImpl
import com.jalrevel.obradex.R
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.UrlHandler
import com.renvevik.controller.UserPreferences
import com.renvevik.data.Repositories
import com.renvevik.data.TestServer
import com.renvevik.objects.Article
import com.renvevik.util.Utils
import com.renvevik.viewmodel.MySectionViewModel
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDownloadManager
import java.time.Duration

/** The background jobs Android starts for the app: a WorkManager worker and two broadcast receivers. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WorkersAndReceiversTest.DeviceDownloads::class])
class WorkersAndReceiversTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A device's DownloadManager knows a finished file's type (Robolectric's has no media_type column). */
    @Implements(DownloadManager::class)
    class DeviceDownloads : ShadowDownloadManager() {
        @Implementation
        protected fun getMimeTypeForDownloadedFile(id: Long): String = "application/pdf"
    }

    /** A signed-in reader leaves the For Me feed: the teasers seen go to the server through UpdateReadingHistoryWorker. */
    @Test
    fun readingHistoryIsSentByTheWorker() {
        TestServer.baseUrl
        runBlocking { Repositories.signIn() }
        UserPreferences.getInstance().saveString("updateReadingHistory", "true")
        newProcessWorkManager(app)
        val feed = MySectionViewModel()
        feed.addTeaserIdReadingHistory(app, Article().apply { id = "1.1001" }, "https://www.news-site.example/news")
        feed.sendReadingHistory(app)

        var done: List<WorkInfo> = emptyList()
        waitFor({ "work " + WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(*WorkInfo.State.values())).get().map { it.state.toString() + it.outputData } }) {
            done = WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.SUCCEEDED)).get()
            done.isNotEmpty()
        }
        assertEquals(1, JSONObject(done.single().outputData.getString("response")!!).getInt("count"))
    }

    /** A linked document downloads; when Android reports it complete, the app offers to share the file. */
    @Test
    fun aFinishedDownloadIsOfferedForSharing() {
        TestServer.baseUrl
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        UrlHandler(app, AnalyticsHub(app, Repositories.analyticsRepository(), Repositories.preferences)).overrideUrl(activity, WebView(activity), "https://www.news-site.example/files/report.pdf")
        val downloads = app.getSystemService(DownloadManager::class.java)
        assertEquals(1, shadowOf(downloads).requestCount)

        val id = downloads.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }

        // Android finishes the download, named after its file, and tells the app.
        shadowOf(downloads).getRequest(id).setTitle("report.pdf")
        shadowOf(shadowOf(downloads).getRequest(id)).status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(Looper.getMainLooper()).idle()

        val chooser = generateSequence { shadowOf(app).nextStartedActivity }.last { it.action == Intent.ACTION_CHOOSER }
        @Suppress("DEPRECATION") val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("application/pdf", share.type)
        assertEquals("report.pdf", share.getStringExtra(Intent.EXTRA_SUBJECT))
        @Suppress("DEPRECATION") val file = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)
        assertTrue(file.toString(), file.toString().endsWith("/$id"))
    }

    /** The legacy player's notification buttons: pause shows the play button, play the pause button. */
    @Test
    fun thePlayerNotificationsPauseAndPlaySwapItsButtons() {
        UserPreferences.getInstance().saveString("playerTitle", "The week in markets")
        val notifications = app.getSystemService(NotificationManager::class.java)

        app.sendBroadcast(Intent(app, PlayerNotificationReciever::class.java).setAction(Utils.ACTION_PAUSE))
        shadowOf(Looper.getMainLooper()).idle()
        var shown = shadowOf(notifications).getNotification(777).contentView.apply(app, FrameLayout(app))
        assertEquals("The week in markets", shown.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.player_play_icn).visibility)
        assertEquals(View.GONE, shown.findViewById<View>(R.id.player_pause_icn).visibility)

        app.sendBroadcast(Intent(app, PlayerNotificationReciever::class.java).setAction(Utils.ACTION_PLAY))
        shadowOf(Looper.getMainLooper()).idle()
        shown = shadowOf(notifications).getNotification(777).contentView.apply(app, FrameLayout(app))
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.player_pause_icn).visibility)
        assertEquals(View.GONE, shown.findViewById<View>(R.id.player_play_icn).visibility)
    }

    private fun waitFor(why: () -> String = { "" }, done: () -> Boolean) {
        for (i in 0 until 400) {
            if (done()) return
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
        }
        assertTrue("timed out " + why(), done())
    }

    companion object {
        /**
         * A device starts the app in a new process, where WorkManager's initializer sets it up for this
         * app; Robolectric keeps the instance an earlier test's app made, so it is made anew here, in
         * the app's default process (named after the package, which Robolectric's ApplicationInfo leaves out).
         */
        @JvmStatic
        fun newProcessWorkManager(app: android.app.Application) {
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).build())
        }
    }
}
