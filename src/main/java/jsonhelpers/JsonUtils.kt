package jsonhelpers

import org.json.JSONObject

object JsonUtils {
    /** True for null and for an object without keys. */
    @JvmStatic
    fun isEmpty(json: JSONObject?): Boolean = json == null || json.length() == 0
}
