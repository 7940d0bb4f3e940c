package app.gatekeeper

/** Attributes of a push event; [kind] tells which event family built them. */
class EventParams(@JvmField val kind: Int) {
    @JvmField
    val values: java.util.concurrent.ConcurrentHashMap<String, Any?> = java.util.concurrent.ConcurrentHashMap()

    fun put(key: String, value: Any?): EventParams = apply { if (value != null) values[key] = value else values.remove(key) }

    fun putString(key: String, value: String?): EventParams = apply { if (value != null) values[key] = value else values.remove(key) }
}
