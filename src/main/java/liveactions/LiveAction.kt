package liveactions

import org.json.JSONObject

/**
 * One button of a live update notification: its title, the intent action or URL it opens, the
 * action [type] (1 view, 2 broadcast, other service), an explicit target class and string extras.
 */
class LiveAction(
    @JvmField val title: String?,
    @JvmField val intentAction: String?,
    @JvmField val type: Int,
    @JvmField val url: String?,
    @JvmField val targetClass: Class<*>?,
    @JvmField val extras: JSONObject?
) {
    companion object {
        /** Reads an action from its push JSON ("title", "action", "type", "url", "extras"). */
        @JvmStatic
        fun fromJson(json: JSONObject): LiveAction = LiveAction(
            json.optString("title").ifEmpty { null },
            json.optString("action").ifEmpty { null },
            json.optInt("type", 1),
            json.optString("url").ifEmpty { null },
            null,
            json.optJSONObject("extras")
        )
    }
}
