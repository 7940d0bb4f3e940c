package payloads

import content.HtmlData

/** An in-app message to show: the resource, its extra data, whether it is silent, the display mode and a delay. */
class InAppPayload(
    @JvmField val resource: HtmlData,
    @JvmField val data: String,
    @JvmField val silent: Boolean,
    @JvmField val mode: Int,
    @JvmField val delayMs: Long
)
