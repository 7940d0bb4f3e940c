package prefs

import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

/** The push SDK's stored values: the tags cache. */
class PushPreferences {
    @JvmField
    val tagsCache: JsonPreference = JsonPreference()
}

/** A stored JSON object; null until something is stored. */
class JsonPreference {
    @JvmField
    @Volatile
    var value: JSONObject? = null

    fun store(json: JSONObject?) {
        value = json
    }
}

/** Whether a (un)registration is in progress. */
class PushState {
    @JvmField
    val registrationFlag: AtomicBoolean = AtomicBoolean(false)
}
