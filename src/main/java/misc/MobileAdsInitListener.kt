package misc

import app.sdk.AppContext
import org.json.JSONObject
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The social SDK's store of hashed user data (email, phone, gender ...): up to five values per
 * key, each normalised and SHA-256 hashed, kept in the SDK's shared preferences as one JSON object.
 */
object MobileAdsInitListener {
    const val PREFS_NAME = "com.facebook.appevents.UserDataStore"
    const val KEY_USER_DATA = "com.facebook.appevents.UserDataStore.internalUserData"

    /** Whether [storedValues] has been loaded from the preferences. */
    @JvmField
    val initialized = AtomicBoolean(false)

    /** The stored values by key, each a comma-separated list of hashes. */
    @JvmField
    val storedValues: MutableMap<String, String> = ConcurrentHashMap()

    /** Loads the stored values from the preferences, once. */
    @JvmStatic
    fun initStore() {
        if (initialized.get()) return
        try {
            val prefs = AppContext.getContext().getSharedPreferences(PREFS_NAME, 0)
            val json = prefs.getString(KEY_USER_DATA, "") ?: ""
            if (json.isNotEmpty()) {
                val obj = JSONObject(json)
                for (key in obj.keys()) {
                    storedValues[key] = obj.getString(key)
                }
            }
        } catch (e: Exception) {
        } finally {
            initialized.set(true)
        }
    }

    /**
     * The value as the SDK hashes it: trimmed and lower-cased; phone numbers ("ph") keep only their
     * digits, and gender ("ge") only its first letter when it is "f" or "m".
     */
    @JvmStatic
    fun normalizeValue(key: String, value: String): String {
        val data = value.trim().lowercase()
        return when (key) {
            "ph" -> data.filter { it.isDigit() }
            "ge" -> data.take(1).let { if (it == "f" || it == "m") it else "" }
            else -> data
        }
    }

    /** The SHA-256 hash of [value] in lower-case hex. */
    @JvmStatic
    fun encodeValue(value: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    /** The map as one JSON object string. */
    @JvmStatic
    fun serializeMap(map: Map<String, String>): String = JSONObject(map as Map<*, *>).toString()
}
