package jsonutils

import org.json.JSONObject

/** The string at key, or null when json lacks it or holds null there. */
fun getStringValue(key: String, json: JSONObject): String? =
    if (json.has(key) && !json.isNull(key)) json.optString(key) else null

/** The boolean at key ("true" in any case counts too), false when json lacks it. */
fun getBooleanValue(key: String, json: JSONObject): Boolean = json.optBoolean(key, false)

/** The string at key, or fallback when the object lacks it or holds null there. */
fun JSONObject.optStringValue(key: String, fallback: String): String =
    if (has(key) && !isNull(key)) optString(key, fallback) else fallback
