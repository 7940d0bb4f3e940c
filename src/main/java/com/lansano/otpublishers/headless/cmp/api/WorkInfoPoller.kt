/*
 * Listens on one WorkManager job, found by id, and acts once its state is known. Work that
 * finished without failing, or any error while reading the state, just ends the chain. Running
 * work is polled again after 300 ms, at most b more times, and each poll registers a new poller on
 * v. In every other case consent logging is retried. Every path ends by running the callback i and
 * then shutting down v.
 */
package com.lansano.otpublishers.headless.cmp.api

import android.content.Context
import com.google.common.util.concurrent.ListenableFuture
import consent.sdk.ConsentHelper
import ui.consent.ConsentUtils
import androidx.work.WorkManager
import androidx.work.WorkInfo
import java.util.UUID
import java.util.concurrent.ExecutorService

class WorkInfoPoller(@JvmField val a: ListenableFuture<WorkInfo?>, @JvmField val b: Int, @JvmField val c: ConsentHelper, @JvmField val d: Context, @JvmField val e: String?, @JvmField val f: ConsentUtils, @JvmField val i: () -> Unit, @JvmField val v: ExecutorService, @JvmField val w: WorkManager, @JvmField val F: UUID) : Runnable {

    override fun run() {
        val state: WorkInfo.State?
        try {
            val info = a.get()
            // Work in a finished state other than FAILED ends the chain without retrying consent
            // logging.
            if (info != null && info.state.isFinished && info.state != WorkInfo.State.FAILED) {
                finish()
                return
            }
            state = info?.state
        } catch (ex: Exception) {
            finish()
            return
        }

        // While the work is still running, poll again after a short delay.
        if (state == WorkInfo.State.RUNNING && b > 0) {
            try {
                Thread.sleep(300L)
                val nextFuture = w.getWorkInfoById(F)
                // b drops by one per poll; once it reaches 0, a job that is still running falls
                // through to the consent-logging retry.
                nextFuture.addListener(WorkInfoPoller(nextFuture, b - 1, c, d, e, f, i, v, w, F), v)
            } catch (ex: Exception) {
                finish()
            }

            return
        }

        try {
            ConsentHelper.retryConsentLogging(d, e, f)
            finish()
        } catch (ex: Exception) {
            finish()
        }
    }

    private fun finish() {
        try {
            i()
        } finally {
            // The finally block shuts the executor down even if the callback throws.
            v.shutdown()
        }
    }
}
