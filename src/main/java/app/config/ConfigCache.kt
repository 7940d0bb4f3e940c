package app.config

/** Holds the last Remote Config template of one kind (fetched, activated or defaults). */
class ConfigCache {
    @Volatile
    private var current: FetchedConfig? = null

    /** The cached template, or null when none was stored. */
    fun get(): FetchedConfig? = current

    fun put(config: FetchedConfig?) {
        current = config
    }
}
