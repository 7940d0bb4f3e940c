package push

import org.json.JSONObject

/**
 * One action button of a push notification, from an element of the push's "pw_actions" array:
 * its title, type, url, intent action, icon and extras (as JSON), each empty or null when absent.
 */
class PushAction(json: JSONObject) {
    val title: String = json.optString("title")
    val type: String = json.optString("type")
    val url: String? = json.optString("url").ifEmpty { null }
    val intentAction: String? = json.optString("action").ifEmpty { null }
    val icon: String? = json.optString("icon").ifEmpty { null }
    val extras: JSONObject? = json.optJSONObject("extras")
}
