/*
 * Routes focus back into the preference center list or its buttons when a placeholder view gains
 * focus; losing focus is ignored. Kind 0 sets the section to OTHER, calls h0 with the last focused
 * position and posts a kind 2 FocusRunnable after 500 ms to focus that row. Kinds 1 and 2 go
 * through focusItem, and any other kind prefers the button bar when hasFocusedButtons is set. The
 * routes share state through the owner's focusSection, focusHandled and lastFocusedPosition.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityEvent

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.ui.tv.TvButtonManager

class FocusChangeListener(
    private val kind: Int,
    private val owner: PreferenceCenterFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                // This will be called from details and subgroup list items.
                if (hasFocus) {
                    OTLogger.log(
                        Log.DEBUG,
                        "TVPreferenceCenter",
                        "Forwarding focus to last RV item, called from details and subgroup list items.",
                    )
                    owner.focusSection = FocusSection.OTHER

                    owner.recyclerView?.h0(owner.lastFocusedPosition)

                    // Focus the last viewed item once the list has moved to it
                    owner.recyclerView?.postDelayed(FocusRunnable(2, owner), 500)
                }
            }

            1 -> {
                // This will be called from Button section.
                if (hasFocus) {
                    OTLogger.log(
                        Log.DEBUG,
                        "TVPreferenceCenter",
                        "Forwarding focus to last focused item, called from Button section.",
                    )

                    // The adapter's e is used only while focus is still unhandled and the buttons
                    // section is current; for example, focusSection OTHER goes straight to
                    // focusItem.
                    if (!owner.focusHandled && owner.focusSection == FocusSection.BUTTONS) {
                        owner.adapter?.e()
                    } else {
                        owner.focusItem(owner.lastFocusedPosition)
                    }
                }
            }

            2 -> {
                // This will be called from RV item section.
                if (hasFocus) {
                    OTLogger.log(
                        Log.DEBUG,
                        "TVPreferenceCenter",
                        "Forwarding focus to last focused item, called from RV item section.",
                    )
                    owner.focusItem(owner.lastFocusedPosition)
                }
            }

            else -> {
                if (hasFocus) {
                    if (owner.hasFocusedButtons) {
                        // Reset before moving to the buttons, so the next kind 1 callback, which
                        // sees section BUTTONS, takes the adapter path.
                        owner.focusHandled = false

                        owner.clearFocusHighlight()

                        TvButtonManager.requestButtonFocus(owner.buttonContainer)
                        owner.focusSection = FocusSection.BUTTONS
                    } else {
                        // Without buttons, the row at lastFocusedPosition is focused at once; if
                        // the lookup gives null, nothing happens.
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
    }
}
