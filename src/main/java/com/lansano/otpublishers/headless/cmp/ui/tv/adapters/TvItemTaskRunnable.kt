/*
 * Runs deferred work, choosing a path by mode. Mode 0 is posted by the focus listener and focuses
 * a preference-center item once its view is attached. Any other mode runs one upload step on an
 * UploadWorker: first a guarded store task, then either an upload or a guarded retry, depending on
 * connectivity. At the end, data runs as a completion callback.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.content.Context
import android.net.ConnectivityManager
import androidx.recyclerview.widget.RecyclerView
import guard.GuardException
import org.json.JSONObject
import retry.RetryTask
import store.LocalEventStore
import target.UploadTarget
import tasks.StoreTask
import upload.UploadWorker
import app.util.TaskRunnable

class TvItemTaskRunnable(
    @JvmField val position: Int,
    @JvmField val mode: Int,
    @JvmField val holder: Any?,
    @JvmField val owner: Any?,
    @JvmField val data: Any?,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> handleTvItemTask()
            else -> handleTvVendorTask()
        }
    }

    private fun handleTvItemTask() {
        val holder = holder as TvItemViewHolder
        val owner = owner as TvItemAdapter

        val itemView = holder.itemView

        // If the row has been detached by the time this runs, nothing happens.
        if (itemView.isAttachedToWindow) {
            val parentView = itemView.parent
            val jsonObject = data as JSONObject
            // Inside a RecyclerView, the item is focused 50 ms later through a mode-2
            // TaskRunnable. Otherwise the fragment focuses it right away.
            if (parentView is RecyclerView) {
                parentView.k0(position)
                // Focus the item shortly after scrolling to it
                itemView.postDelayed(
                    TaskRunnable(owner, jsonObject, position, 2),
                    50L,
                )
            } else {
                owner.preferenceCenterFragment.focusItem(position, jsonObject)
            }
        }
    }

    private fun handleTvVendorTask() {
        val owner = owner as UploadTarget
        val position = position
        val runnable = data as Runnable
        val holder = holder as UploadWorker
        val handler = holder.guard
        try {
            val upCallback = StoreTask(holder.eventStore, 2)
            (handler as LocalEventStore).runGuarded(upCallback)
            val connectivityManager =
                holder.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // A null activeNetworkInfo counts as offline, and a RetryTask is run through the guard
            // instead.
            if (networkInfo != null && networkInfo.isConnected) {
                // Network is available
                holder.performUpload(owner, position)
            } else {
                val networkCallback = RetryTask(holder, owner, position)
                (handler as LocalEventStore).runGuarded(networkCallback)
            }
        } catch (e: GuardException) {
            // A GuardException reschedules with position + 1, so a failure at position 3 schedules
            // position 4.
            holder.scheduler.schedule(owner, position + 1, false)
        } finally {
            // data runs whether the step succeeded, was rescheduled or threw some other exception.
            runnable.run()
        }
    }
}
