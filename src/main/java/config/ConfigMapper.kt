package config

/** Turns a configuration source into the map of its values (a snapshot). */
object ConfigMapper {
    @JvmStatic
    fun map(source: ConfigSource): Map<String, Any?> = LinkedHashMap(source.values())
}
