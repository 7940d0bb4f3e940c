package tasks

import org.json.JSONObject

/**
 * Reads the crash reporter's settings JSON. The settings expire at "expires_at" when present,
 * otherwise [cacheDurationSeconds] (from "cache_duration", default one hour) after [now].
 */
class SettingsParser(private val now: () -> Long = { System.currentTimeMillis() }) {
    class LoadedSettings(
        @JvmField val expiresAt: Long,
        @JvmField val cacheDurationSeconds: Int,
        @JvmField val json: JSONObject
    )

    fun parse(json: JSONObject): LoadedSettings {
        val cacheDuration = json.optInt("cache_duration", 3600)
        val expiresAt = if (json.has("expires_at")) json.optLong("expires_at") else now() + cacheDuration * 1000L
        return LoadedSettings(expiresAt, cacheDuration, json)
    }
}
