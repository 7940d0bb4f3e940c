package com.renvevik.activities

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.jalrevel.obradex.R
import com.renvevik.data.TestServer
import com.renvevik.fragments.dialog.PodcastPlayer
import com.renvevik.services.AudioService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.IOException

/**
 * From the home screen a user taps the server's podcast teaser: the full player opens over the
 * screen and plays the episode through AudioService; its button pauses (the play icon comes
 * back), and the podcast bar's stop ends playback and closes the player.
 */
@RunWith(RobolectricTestRunner::class)
class PodcastPlayerTest {

    @Test
    fun aPodcastTeaserOpensThePlayerWhichPlaysPausesAndStops() {
        val (audio, player, start) = openEpisode()
        val main = player.requireActivity()
        val dialogView = player.requireDialog().window!!.decorView
        assertTrue(start.getStringExtra("audio_source")!!.endsWith("/audio/1.5001.wav"))
        audio.withIntent(start).startCommand(0, 1)

        val play = dialogView.findViewById<MaterialButton>(R.id.button_play)
        waitFor { icon(play) == R.drawable.ic_pause_large }
        assertTrue(audio.get().isPlaying)
        val title = dialogView.findViewById<TextView>(R.id.podcast_title).text.toString()
        assertEquals("Money talk | The week in markets", title)
        val bar = main.findViewById<View>(R.id.podcast_bar)
        assertEquals(View.VISIBLE, bar.visibility)

        tap(dialogView, play)
        waitFor { icon(play) == R.drawable.ic_play_large }
        assertTrue(!audio.get().isPlaying)
        assertEquals(R.drawable.ic_play, icon(bar.findViewById(R.id.button_pause_play)))

        tap(main.window.decorView, bar.findViewById(R.id.button_stop))
        waitFor { main.supportFragmentManager.findFragmentByTag(PodcastPlayer.TAG) == null }
        assertEquals(View.GONE, bar.visibility)
        assertNull(main.supportFragmentManager.findFragmentByTag(PodcastPlayer.TAG))
    }

    /**
     * An episode whose file the device can't open: the service stops itself instead of crashing on
     * prepareAsync, and nothing plays.
     */
    @Test
    fun anEpisodeThatCannotBeOpenedStopsTheServiceWithoutACrash() {
        // Players throw where a device's does, e.g. prepareAsync with no data source.
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE) }
        val (audio, _, start) = openEpisode()
        // The device can't open the episode's file.
        ShadowMediaPlayer.addException(DataSource.toDataSource(start.getStringExtra("audio_source")), IOException("cannot open"))
        audio.withIntent(start).startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(shadowOf(audio.get()).isStoppedBySelf)
        assertTrue(!audio.get().isPlaying)
    }

    /**
     * The app on its home screen with AudioService bound for the player's view model: scrolls to the podcast list, the last
     * on the page, taps its first episode and returns the service, the player and the intent the player started it with.
     */
    private fun openEpisode(): Triple<ServiceController<AudioService>, PodcastPlayer, Intent> {
        TestServer.baseUrl
        LaunchActivity.isAppAlreadyRunning = false
        val app = RuntimeEnvironment.getApplication()
        // The device decodes the episode's file: two minutes of audio.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(120_000, 0) }
        // Android binds AudioService for the player's view model.
        val audio = Robolectric.buildService(AudioService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AudioService::class.java), audio.get().onBind(Intent()))
        val main = Robolectric.buildActivity(NewMainActivity::class.java, HomeScreenTest.launchToMainScreen()).setup().get()

        var teaser: View? = null
        waitFor({ texts(main.window.decorView) + " rows " + main.findViewById<RecyclerView?>(R.id.recycler_view)?.adapter?.itemCount }) {
            main.findViewById<RecyclerView?>(R.id.recycler_view)?.let { list ->
                list.adapter?.let { list.scrollToPosition(it.itemCount - 1) }
            }
            teaser = find(main.window.decorView) { it is TextView && it.id == R.id.teaser_title && it.text.toString() == "The week in markets" }
            teaser != null
        }
        tap(main.window.decorView, teaser!!)

        var player: PodcastPlayer? = null
        waitFor { (main.supportFragmentManager.findFragmentByTag(PodcastPlayer.TAG) as PodcastPlayer?).also { player = it }?.dialog != null }
        // Android starts the service with the intent the player sent.
        val start = generateSequence { shadowOf(app).nextStartedService }.last { it.component?.className == AudioService::class.java.name }
        return Triple(audio, player!!, start)
    }

    private fun icon(button: MaterialButton): Int = shadowOf(button.icon).createdFromResId

    private fun texts(v: View): String = if (v is TextView) v.text.toString() + "|" else if (v is android.view.ViewGroup) (0 until v.childCount).joinToString("") { texts(v.getChildAt(it)) } else ""

    private fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v) && v.isShown) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }

    /** A finger down and up on the middle of v, given to the window (root) that shows it. */
    private fun tap(root: View, v: View) {
        val at = IntArray(2)
        v.getLocationInWindow(at)
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(why: () -> String = { "" }, done: () -> Boolean) {
        for (i in 0 until 400) {
            if (done()) return
            HomeScreenTest.settle()
        }
        assertTrue("timed out " + why(), done())
    }
}
