package app.rules

import org.json.JSONObject

/** The restrictive event-parameter rules from the app settings. */
object RulesStore {
    @JvmField
    val entries: MutableList<Pair<String, JSONObject>> = ArrayList()

    @JvmStatic
    fun getRules(): MutableList<Pair<String, JSONObject>> = entries

    /** Adds one rule per key of the settings' rules object. */
    @JvmStatic
    fun load(rules: JSONObject) {
        val keys = rules.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            rules.optJSONObject(key)?.let { entries.add(key to it) }
        }
    }
}

/** Loads [RulesStore] from the app settings once; [enabled] after the first attempt. */
object RulesSync {
    @JvmField
    @Volatile
    var enabled: Boolean = false

    @JvmField
    val instance: RulesSync = this
}
