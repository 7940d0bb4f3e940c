/*
 * Keeps the latest value per key in a concurrent map; a repeated key overwrites, and an unknown
 * key reads null.
 */
package app.storage

import app.storage.values.StoredValue
import java.util.concurrent.ConcurrentHashMap

/** Stores values by key in memory. */
class KeyValueHandler {
    private val values = ConcurrentHashMap<String, StoredValue>()

    fun handle(key: String, value: StoredValue) {
        values[key] = value
    }

    fun get(key: String): StoredValue? = values[key]
}
