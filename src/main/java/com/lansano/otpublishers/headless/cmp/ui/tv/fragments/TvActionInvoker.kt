/*
 * Zero-argument callback whose kind picks one preference center action. Kinds 0, 1 and 2 pass
 * codes 21, 22 and 14 to the parent container. Kinds 3 and 4 send the continue-without-accepting
 * or close action through TvUiHelper, and any other kind passes 23.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import com.lansano.otpublishers.headless.cmp.ui.helper.TvUiHelper

class TvActionInvoker(private val kind: Int, private val owner: PreferenceCenterFragment) :
    () -> Boolean {

    override fun invoke(): Boolean {
        when (kind) {
            0 -> owner.parentContainer?.onButtonClick(21)

            1 -> owner.parentContainer?.onButtonClick(22)

            2 -> owner.parentContainer?.onButtonClick(14)

            3 -> owner.activity?.let {
                TvUiHelper.handleAction(
                    it,
                    owner.eventSource,
                    owner.ownerTag,
                    "PREFERENCE_CENTER_CONTINUE_WITHOUT_ACCEPTING",
                    com.lansano.otpublishers.headless.cmp.ui.tv.datautils.TvDataHelper.getInstance(),
                )
            }

            4 -> owner.activity?.let {
                TvUiHelper.handleAction(
                    it,
                    owner.eventSource,
                    owner.ownerTag,
                    "PREFERENCE_CENTER_CLOSE",
                    com.lansano.otpublishers.headless.cmp.ui.tv.datautils.TvDataHelper.getInstance(),
                )
            }

            else -> owner.parentContainer?.onButtonClick(23)
        }
        // Reports the event as consumed even when the container or activity is null and nothing
        // ran.
        return true
    }
}
