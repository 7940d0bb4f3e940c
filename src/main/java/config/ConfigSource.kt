package config

/** Supplies configuration values by key. */
fun interface ConfigSource {
    fun values(): Map<String, Any?>
}
