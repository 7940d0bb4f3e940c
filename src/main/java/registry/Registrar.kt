package registry

/** Keeps one entry per registered class; a later registration for a class replaces the earlier one. */
object Registrar {
    private val entries = java.util.concurrent.ConcurrentHashMap<Class<*>, RegistryEntry>()

    @JvmStatic
    fun register(type: Class<*>, entry: RegistryEntry) {
        entries[type] = entry
    }

    @JvmStatic
    fun entryFor(type: Class<*>): RegistryEntry? = entries[type]
}
