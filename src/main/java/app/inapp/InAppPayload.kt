package app.inapp

import app.richmedia.HtmlData

/**
 * A stored in-app message: its parsed rich media (null when none), its sound, whether it is a
 * lock-screen message, its type (1 HTML or none, 2 rich media) and a delay.
 */
class InAppPayload(
    @JvmField val html: HtmlData?,
    @JvmField val sound: String?,
    @JvmField val lockScreen: Boolean,
    @JvmField val type: Int,
    @JvmField val delayMs: Long
)
