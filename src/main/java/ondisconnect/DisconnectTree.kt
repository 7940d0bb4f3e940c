package ondisconnect

/** Writes to apply when the client disconnects, by path. */
class DisconnectTree {
    @JvmField val writes: MutableMap<String, Any?> = LinkedHashMap()
}
