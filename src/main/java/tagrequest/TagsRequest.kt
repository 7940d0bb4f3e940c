package tagrequest

import org.json.JSONObject

/** A request setting the device's tags. */
class TagsRequest(@JvmField val tags: JSONObject)
