package com.lansano.otpublishers.headless.cmp.globaloptout

import android.view.View
import android.view.accessibility.AccessibilityEvent

/**
 * Posted when accessibility is on: moves accessibility focus to the email field, so a screen
 * reader announces it once the dialog has settled. [kind] is the value R8's merged runnable
 * carried.
 */
class MultiTaskRunnable(private val kind: Int, private val view: View, private val fragment: OptOutDialogFragment) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        view.requestFocus()
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}
