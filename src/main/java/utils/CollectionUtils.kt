package utils

/** Map helpers. */
object CollectionUtils {
    /** Replaces [key]'s value in [map] with what [update] makes of the current one. */
    @JvmStatic
    fun <K> update(map: MutableMap<K, Any?>, key: K, update: (Any?) -> Any?) {
        map[key] = update(map[key])
    }
}
