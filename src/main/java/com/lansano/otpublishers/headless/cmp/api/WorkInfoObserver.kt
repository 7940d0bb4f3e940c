package com.lansano.otpublishers.headless.cmp.api

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import consent.sdk.ConsentHelper
import androidx.work.WorkInfo
import ui.consent.ConsentUtils

internal class WorkInfoObserver(
    private val liveData: LiveData<WorkInfo?>,
    private val callback: () -> Unit,
    private val repository: ConsentHelper,
    private val context: Context,
    private val key: String,
    private val sharedPrefs: ConsentUtils
) : Observer<WorkInfo?> {
    /**
     * A finished state other than FAILED ends observation without retrying consent logging. Any
     * other state but RUNNING retries logging first and then ends the same way.
     */
    override fun onChanged(workInfo: WorkInfo?) {
        if (workInfo == null || (workInfo.state.isFinished && workInfo.state != WorkInfo.State.FAILED)) {
            liveData.removeObserver(this)
            callback()
        } else if (workInfo.state == WorkInfo.State.RUNNING) {
            OTLogger.log(3, "CPWorker", "Work is still running")
        } else {
            ConsentHelper.retryConsentLogging(
                context, key, sharedPrefs
            )
            liveData.removeObserver(this)
            callback()
        }
    }
}
