/*
 * Builds the service with Robolectric and registers its binder, so a bind to its component reaches
 * it. It then connects a MediaBrowserCompat and walks from the root to the category and its
 * episodes, waiting for each callback on the main looper. Playback is started by calling the
 * session's callback directly. The test then checks the playing state, the first episode's file
 * URL and the queue.
 */
package com.renvevik.services

import android.content.ComponentName
import android.content.Intent
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import com.renvevik.data.TestServer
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
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * A media browser (a car's player) binds PodcastMediaService as the manifest offers it, browses the
 * server's podcast categories and episodes and plays one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PodcastMediaServiceTest.DevicePlayer::class])
class PodcastMediaServiceTest {

    /** A device's MediaPlayer reports its playback parameters (Robolectric's gives none). */
    @Implements(MediaPlayer::class)
    class DevicePlayer : ShadowMediaPlayer() {
        /**
         * Returns a fresh PlaybackParams, so service code that reads the player's parameters gets
         * an object to work with.
         */
        @Implementation
        protected fun getPlaybackParams(): PlaybackParams = PlaybackParams()

        /**
         * Accepts and discards the parameters; only the call has to succeed.
         */
        @Implementation
        protected fun setPlaybackParams(params: PlaybackParams) {
        }
    }

    @Test
    fun aMediaBrowserBrowsesTheServersPodcastsAndPlaysOne() {
        TestServer.baseUrl
        val app = RuntimeEnvironment.getApplication()
        // The device decodes the episode's file: two minutes of audio.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(120_000, 0) }
        val component = ComponentName(app, PodcastMediaService::class.java)
        val bind = Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(component)
        // create() runs the service's onCreate before onBind is called below.
        val service = Robolectric.buildService(PodcastMediaService::class.java, bind).create().get()
        // Robolectric now returns this binder when something binds to the component, which is how
        // the browser's connect reaches the service instance built above.
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(bind))

        var connected = false
        val browser = MediaBrowserCompat(app, component, object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() { connected = true }
        }, null)
        browser.connect()
        // The connection completes through callbacks on the main looper, so the test polls until
        // onConnected sets the flag.
        waitFor { connected }

        // The root id is only available once the browser is connected.
        val categories = children(browser, browser.root)
        assertEquals(listOf("Podcasts"), categories.map { it.description.title.toString() })
        val episodes = children(browser, categories[0].mediaId!!)
        assertEquals(listOf("The week in markets", "The new light rail line"),
            episodes.map { it.description.title.toString() })
        assertTrue(episodes.all { it.isPlayable })

        // Android's media session service hands the browser's play command to the session's callback
        // (Robolectric's MediaController does not reach a session, so the test hands it on).
        val session = MediaSessionCompat::class.java.getDeclaredField("mImpl").apply { isAccessible = true }.get(service.mediaSession)
        // Looks up a no-argument method by name on the session's internal implementation and calls
        // it. isAccessible lets the call go through even though the implementation class is not
        // public.
        fun call(name: String) = session.javaClass.getMethod(name).apply { isAccessible = true }.invoke(session)
        (call("getCallback") as MediaSessionCompat.Callback).onPlayFromMediaId(episodes[0].mediaId, null)
        // Starting play completes later, so the state is polled. The message built for a timeout
        // holds the state read at that moment.
        waitFor({ "state ${call("getPlaybackState")}" }) { (call("getPlaybackState") as PlaybackStateCompat?)?.state == PlaybackStateCompat.STATE_PLAYING }
        // The first episode's entry must point at the server's audio file for 1.5001.
        assertTrue(service.podcastsById[episodes[0].mediaId]!!.url.endsWith("/audio/1.5001.wav"))
        // Playing one episode fills the queue with every episode of the category, in browse order.
        assertEquals(listOf("The week in markets", "The new light rail line"),
            service.queueItems.map { it.description.title.toString() })
    }

    /**
     * Subscribes to parentId and waits for the first onChildrenLoaded, then returns that list. The
     * `!!` only runs after the wait has seen a non-null value.
     */
    private fun children(browser: MediaBrowserCompat, parentId: String): List<MediaBrowserCompat.MediaItem> {
        var items: List<MediaBrowserCompat.MediaItem>? = null
        browser.subscribe(parentId, object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>) {
                items = children
            }
        })
        waitFor { items != null }
        return items!!
    }

    /**
     * Polls done() up to 400 times. Each time it sleeps 25 ms of wall time and advances the main
     * looper 25 ms, so the wait lasts roughly 10 seconds before the final assert fails.
     */
    private fun waitFor(why: () -> String = { "" }, done: () -> Boolean) {
        for (i in 0 until 400) {
            if (done()) return
            Thread.sleep(25) // the catalog loads on an IO thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
        }
        // The message is built eagerly, so why() runs once here whether or not done() now holds.
        assertTrue("timed out " + why(), done())
    }
}
