/*
 * Deferred focus step for the preference center, meant to be posted. Kinds 0 and 1 expose the
 * header or the footer to accessibility services. Any other kind focuses and announces the row at
 * lastFocusedPosition, which is read when the runnable runs rather than when it is posted.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import android.view.accessibility.AccessibilityEvent

class FocusRunnable(private val kind: Int, private val owner: PreferenceCenterFragment) : Runnable {

    override fun run() {
        when (kind) {
            0 ->
                owner.headerView?.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES

            1 -> owner.footerView?.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES

            else -> {
                val itemView =
                    owner.recyclerView?.layoutManager?.q(owner.lastFocusedPosition)

                itemView?.apply {
                    requestFocus()
                    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
        }

    }
}
