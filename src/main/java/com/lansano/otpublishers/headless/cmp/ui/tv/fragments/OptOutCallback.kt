/*
 * A no-argument callback that hides the global opt-out UI and then starts saving consent on a
 * TvParentContainerFragment with the stored code and tag. Both mode branches run the same steps.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import com.lansano.otpublishers.headless.cmp.globaloptout.GlobalOptOutDSARManager
import app.consent.GlobalOptOutUtils

class OptOutCallback(
    private val fragment: TvParentContainerFragment,
    private val tag: String,
    private val code: Int,
    private val mode: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                fragment.fragmentActivity?.let {
                    GlobalOptOutDSARManager.purposeIdsByRequest
                    GlobalOptOutUtils.setShouldShowGlobalOptOutUi(it, false)
                }
                // The save runs even when fragmentActivity is null, in which case only the flag
                // update is skipped. When the flag is updated, that always happens before the save
                // starts.
                fragment.startSaveConsent(code, tag)
            }
            else -> {
                fragment.fragmentActivity?.let {
                    GlobalOptOutDSARManager.purposeIdsByRequest
                    GlobalOptOutUtils.setShouldShowGlobalOptOutUi(it, false)
                }
                fragment.startSaveConsent(code, tag)
            }
        }
    }
}
