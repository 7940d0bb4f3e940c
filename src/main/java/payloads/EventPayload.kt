package payloads

/** An event's name and attributes. */
class EventPayload(@JvmField val name: String, @JvmField val attributes: Map<String, Any?> = emptyMap())
