package com.lansano.otpublishers.headless.cmp.api

import android.content.Context
import androidx.lifecycle.LiveData as S_2
import androidx.lifecycle.Observer as U_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import consent.sdk.ConsentHelper
import androidx.work.WorkInfo.State as K_2
import androidx.work.WorkInfo as L_2
import ui.consent.ConsentUtils as PreferencesFactory

internal class WorkInfoObserver(
    private val liveData: S_2<L_2?>,
    private val callback: () -> Unit,
    private val repository: ConsentHelper,
    private val context: Context,
    private val key: String,
    private val sharedPrefs: PreferencesFactory
) : U_2<L_2?> {
    /**
     * A finished state other than FAILED ends observation without retrying consent logging. Any
     * other state but RUNNING retries logging first and then ends the same way.
     */
    override fun onChanged(workInfo: L_2?) {
        if (workInfo == null || (workInfo.state.isFinished && workInfo.state != K_2.FAILED)) {
            liveData.removeObserver(this)
            callback()
        } else if (workInfo.state == K_2.RUNNING) {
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
