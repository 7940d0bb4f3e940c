package jsonhelpers

import org.json.JSONArray
import org.json.JSONObject

/**
 * Emptiness checks on the SDK's JSON, in one place (the decompiled code also names it
 * json.JsonUtils, jsonutil.JsonUtils and parsing.JsonUtils).
 */
object JsonUtils {
    /** True for null and for an object without keys. */
    @JvmStatic
    fun isEmpty(json: JSONObject?): Boolean = json == null || json.length() == 0

    /** True for null and for an array without elements. */
    @JvmStatic
    fun isEmpty(json: JSONArray?): Boolean = json == null || json.length() == 0

    @JvmStatic
    fun isNullOrEmpty(json: JSONObject?): Boolean = isEmpty(json)

    @JvmStatic
    fun isNullOrEmpty(json: JSONArray?): Boolean = isEmpty(json)

    @JvmStatic
    fun isObjectNullOrEmpty(json: JSONObject?): Boolean = isEmpty(json)

    @JvmStatic
    fun isArrayNullOrEmpty(json: JSONArray?): Boolean = isEmpty(json)

    @JvmStatic
    fun isEmptyObject(json: JSONObject?): Boolean = isEmpty(json)

    @JvmStatic
    fun isEmptyArray(json: JSONArray?): Boolean = isEmpty(json)

    /** Appends every element of [from] to [to]. */
    @JvmStatic
    fun appendAll(to: JSONArray, from: JSONArray?) {
        if (from == null) return
        for (i in 0 until from.length()) to.put(from.opt(i))
    }

    /**
     * The categories of preference centre group data: the groups and, flattened after each, their
     * sub-groups ("SubGroups").
     */
    @JvmStatic
    fun getCategories(groups: JSONArray?): JSONArray {
        val categories = JSONArray()
        if (groups == null) return categories
        for (i in 0 until groups.length()) {
            val group = groups.optJSONObject(i) ?: continue
            categories.put(group)
            appendAll(categories, group.optJSONArray("SubGroups"))
        }
        return categories
    }
}
