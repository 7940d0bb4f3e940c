/*
 * Runs as a no-argument callback that unlocks focus on its FilterController, resets
 * TvButtonManager's shared state and then points the controller's focus target at BUTTONS.
 * Whatever the id, the same three steps run in this order.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import com.lansano.otpublishers.headless.cmp.ui.tv.TvButtonManager
import kotlin.jvm.internal.Lambda

class FocusButtonsAction(
    private val filterController: FilterController,
    private val id: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (id) {
            0 -> {
                val filterController = this.filterController
                // Focus is unlocked before the button state is reset and the target is set, so the
                // new target is not held back by a lock.
                filterController.focusLocked = false
                TvButtonManager.reset(TvButtonManager.state)
                filterController.focusTarget = FocusTarget.BUTTONS
            }
            else -> {
                val filterController2 = this.filterController
                filterController2.focusLocked = false
                TvButtonManager.reset(TvButtonManager.state)
                filterController2.focusTarget = FocusTarget.BUTTONS
            }
        }
    }
}
