/*
 * A key listener that turns a D-pad left press into a toggleConsent call in mode 0, or a
 * toggleLegIntSelection call in any other mode.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.KeyEvent
import android.view.View
import com.lansano.otpublishers.headless.cmp.ui.helper.TvUiHelper

class DpadLeftKeyListener(
    private val fragment: TvPurposeDetailFragment,
    private val mode: Int,
) : View.OnKeyListener {

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        return when (mode) {
            0 -> {
                // The code is compared after TvUiHelper.resolveKeyCode, not keyCode directly.
                // Returning true consumes the event, and false leaves other keys to default
                // handling.
                if (TvUiHelper.resolveKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                    fragment.toggleConsent()
                    true
                } else {
                    false
                }
            }
            else -> {
                if (TvUiHelper.resolveKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                    fragment.toggleLegIntSelection()
                    true
                } else {
                    false
                }
            }
        }
    }
}
