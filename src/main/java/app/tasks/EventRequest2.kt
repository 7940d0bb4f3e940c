package app.tasks

import app.analytics.AnalyticsConfig
import app.events.EventAttributes

/** A request that posts one named event with its attributes; [kind] is the request family. */
class EventRequest2(
    @JvmField val config: AnalyticsConfig,
    @JvmField val event: String,
    @JvmField val attributes: EventAttributes,
    @JvmField val callback: Any?,
    @JvmField val kind: Int
)
