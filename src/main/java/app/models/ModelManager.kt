package app.models

import org.json.JSONObject

/**
 * On-device models of the analytics SDK. The app has no model server, so [fetchModels] gives null
 * and no model or feature is enabled.
 */
class ModelManager {
    private val models = HashMap<String, JSONObject>()

    fun fetchModels(): JSONObject? = null

    fun addModels(json: JSONObject) {
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            json.optJSONObject(key)?.let { models[key] = it }
        }
    }

    /** Features are only enabled for models that were added. */
    fun enableFeatures() {
        enabledFeatures = models.keys.toSet()
    }

    @Volatile
    var enabledFeatures: Set<String> = emptySet()
        private set

    companion object {
        @JvmField
        val instance: ModelManager = ModelManager()
    }
}
