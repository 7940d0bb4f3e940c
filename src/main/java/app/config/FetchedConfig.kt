package app.config

import org.json.JSONArray
import org.json.JSONObject

/** A fetched Remote Config template: its values, its rollouts' metadata and its version. */
class FetchedConfig(
    @JvmField val configs: JSONObject = JSONObject(),
    @JvmField val rolloutMetadata: JSONArray = JSONArray(),
    @JvmField val templateVersion: Long = 0L,
)
