package app.encoding

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * A JSON tree encoder's state (kotlinx-serialization's JsonTreeEncoder is internal): the stack of
 * element tags being written and the elements put so far, by tag.
 */
class PathHolder {
    val tagStack = ArrayList<String>()

    val content = LinkedHashMap<String, JsonElement>()

    /** Puts [element] under [key]; a later element with the same key replaces it. */
    fun putElement(key: String, element: JsonElement) {
        content[key] = element
    }

    /** The elements put so far, as one JSON object. */
    fun getCurrent(): JsonElement = JsonObject(content)
}
