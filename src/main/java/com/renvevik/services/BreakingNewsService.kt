/*
 * Runs breaking-news polling as a lifecycle-aware service: onCreate schedules a
 * BreakingNewsPoller, given the service for both of its arguments, on a Timer at a fixed 30-second
 * rate starting immediately. onDestroy cancels that timer.
 */
package com.renvevik.services

import android.content.Intent
import android.os.Handler
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import com.renvevik.viewmodel.BreakingNewsViewModel
import java.util.Timer
import podcast.playback.BreakingNewsPoller

class BreakingNewsService : LifecycleService() {
    val refreshHandler: Handler = Handler()
    val viewModel = BreakingNewsViewModel()
    /**
     * Null until onCreate creates the Timer, and cancelled again in onDestroy.
     */
    var timer: Timer? = null

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onCreate() {
        super.onCreate()

        try {
            if (timer != null) {
                timer!!.cancel()
            } else {
                timer = Timer()
            }
            // Polls for breaking news every 30 seconds
            timer!!.scheduleAtFixedRate(
                BreakingNewsPoller(this, this),
                0,
                30000
            )
        } catch (e: Exception) {}
    }

    override fun onDestroy() {
        super.onDestroy()
        timer!!.cancel()
    }
}
