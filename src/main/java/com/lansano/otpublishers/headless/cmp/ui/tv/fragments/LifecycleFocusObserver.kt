/*
 * Restores accessibility focus when the preference center's lifecycle resumes, ignoring all other
 * events. Kind 0 clears pendingFocusView and hands control to the opt-out dialog's
 * onFocusReturned. Any other kind focuses pendingFocusView if one is stored; otherwise it picks a
 * fallback view from the opt-out dialog and announces it after a delay.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import android.view.accessibility.AccessibilityEvent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleFocusObserver(private val kind: Int, private val owner: PreferenceCenterFragment) :
    LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    owner.pendingFocusView = null
                    // The opt-out dialog must be set by the time the owner resumes; !! throws
                    // otherwise.
                    owner.optOutDialogFragment!!.onFocusReturned()
                }

            else ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Try to focus the pending view first
                    val pendingView = owner.pendingFocusView
                    if (pendingView != null) {
                        pendingView.requestFocus()
                        owner.pendingFocusView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        // Cleared after use, so a later resume takes the fallback path instead of
                        // refocusing the same view.
                        owner.pendingFocusView = null
                    } else {
                        // Otherwise focus appropriate button
                        owner.pendingFocusView = null

                        val fallbackView =
                            owner.optOutDialogFragment?.let { dialog ->
                                val isPartnersPopup = dialog.optOutData!!.optBoolean("IS_PARTNERS_LINK")
                                if (isPartnersPopup) {
                                    // For partners popup: only fall back to partnersLinkView
                                    dialog.partnersLinkView
                                } else {
                                    // The first match wins: for example, firstButton GONE and
                                    // secondButton VISIBLE and focusable yields secondButton.
                                    // fallbackView only needs to be visible.
                                    when {
                                        dialog.firstButton!!.visibility == View.VISIBLE && dialog.firstButton!!.isFocusable ->
                                            dialog.firstButton

                                        dialog.secondButton!!.visibility == View.VISIBLE && dialog.secondButton!!.isFocusable ->
                                            dialog.secondButton

                                        dialog.fallbackView!!.visibility == View.VISIBLE -> dialog.fallbackView
                                        else -> null
                                    }
                                }
                            }

                        fallbackView?.let { view ->
                            view.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_YES
                            // The fallback is announced after 1000 ms but is never given focus
                            // with requestFocus here.
                            view.postDelayed({
                                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                            }, 1000)
                        }
                    }
                }
        }


    }
}
