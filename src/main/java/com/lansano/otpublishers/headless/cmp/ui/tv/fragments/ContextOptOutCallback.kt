/*
 * A no-argument callback that, when uiContext is set, reads
 * GlobalOptOutDSARManager.purposeIdsByRequest and then turns off the global opt-out UI flag for
 * that context. Both mode branches run the same steps, and a null uiContext makes it do nothing.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import com.lansano.otpublishers.headless.cmp.globaloptout.GlobalOptOutDSARManager
import app.consent.GlobalOptOutUtils

class ContextOptOutCallback(
    private val fragment: SdkDetailFragment,
    private val mode: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                fragment.uiContext?.let {
                    GlobalOptOutDSARManager.purposeIdsByRequest
                    GlobalOptOutUtils.setShouldShowGlobalOptOutUi(it, false)
                }
            }
            else -> {
                fragment.uiContext?.let {
                    GlobalOptOutDSARManager.purposeIdsByRequest
                    GlobalOptOutUtils.setShouldShowGlobalOptOutUi(it, false)
                }
            }
        }
    }
}
