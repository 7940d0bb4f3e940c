package support

import org.json.JSONObject

/**
 * Carries a context to the code that needs one and, for network requests, hands the parsed
 * response to [receiver]; a bridge without a receiver drops what it is given.
 */
class ContextBridge(@JvmField val context: Any?, @JvmField val receiver: ((JSONObject?) -> Unit)? = null) {
    fun deliver(json: JSONObject?) {
        receiver?.invoke(json)
    }
}
