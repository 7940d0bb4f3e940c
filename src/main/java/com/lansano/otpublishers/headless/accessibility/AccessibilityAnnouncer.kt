package com.lansano.otpublishers.headless.accessibility

import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

/**
 * Sends [text] as an accessibility announcement through [manager].
 *
 * [mode] selects how the event is built:
 * - **1** — an empty event whose type is set to TYPE_ANNOUNCEMENT, carrying only the text.
 * - **any other value** — a TYPE_ANNOUNCEMENT event carrying the text, with the text also
 *   set as content description.
 */
internal class AccessibilityAnnouncer(
    private val text: String,
    private val manager: AccessibilityManager,
    private val mode: Int
) : Runnable {

    override fun run() {
        // Mode 0 and any value other than 1 build the same event. Only mode 1 differs.
        when (mode) {
            0 -> {
                // Announcement with the text also set as content description.
                val event = AccessibilityEvent.obtain(
                    AccessibilityEvent.TYPE_ANNOUNCEMENT
                )
                event.text.add(text)
                event.contentDescription = text
                manager.sendAccessibilityEvent(event)
            }
            1 -> {
                // Plain event turned into an announcement, carrying only the text.
                val event = AccessibilityEvent.obtain()
                // obtain() without a type leaves the event type unset, so it must be assigned
                // before sending.
                event.eventType =
                    AccessibilityEvent.TYPE_ANNOUNCEMENT
                event.text.add(text)
                manager.sendAccessibilityEvent(event)
            }
            else -> {
                // TYPE_ANNOUNCEMENT with contentDescription.
                val event = AccessibilityEvent.obtain(
                    AccessibilityEvent.TYPE_ANNOUNCEMENT
                )
                event.text.add(text)
                event.contentDescription = text
                manager.sendAccessibilityEvent(event)
            }
        }
    }
}
