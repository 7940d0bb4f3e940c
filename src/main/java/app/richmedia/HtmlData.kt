package app.richmedia

import org.json.JSONException
import org.json.JSONObject

/** Rich media stored with a push: either an HTML page (an URL or markup) or a JSON rich-media description. */
class HtmlData(@JvmField val source: String, @JvmField val json: JSONObject?) {
    /** True when the stored value was not a JSON description, i.e. HTML to load as it is. */
    fun isHtml(): Boolean = json == null

    companion object {
        /** Reads a stored richMedia value; null when it starts like JSON but is malformed. */
        @JvmStatic
        fun tryParse(value: String): HtmlData? {
            val trimmed = value.trim()
            if (!trimmed.startsWith("{")) return HtmlData(value, null)
            return try {
                HtmlData(value, JSONObject(trimmed))
            } catch (ex: JSONException) {
                null
            }
        }
    }
}
