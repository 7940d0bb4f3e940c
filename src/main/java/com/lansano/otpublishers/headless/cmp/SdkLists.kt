package com.lansano.otpublishers.headless.cmp

import org.json.JSONArray
import org.json.JSONObject

/**
 * The SDKs of the given purposes: each stored group (with its children) whose id is one of
 * [purposeIds] gives the SDK entries it lists under FirstPartyCookies (SdkId, Name, Description),
 * each SDK once, in the groups' order.
 */
fun buildSdkList(purposeIds: List<String>, groups: JSONArray): JSONArray {
    val sdks = JSONArray()
    val seen = HashSet<String>()
    fun collect(group: JSONObject, picked: Boolean) {
        val groupId = group.optString("groupId").ifEmpty { group.optString("CustomGroupId") }
        val inList = picked || groupId in purposeIds
        if (inList) {
            val entries = group.optJSONArray("FirstPartyCookies") ?: JSONArray()
            for (i in 0 until entries.length()) {
                val sdk = entries.optJSONObject(i) ?: continue
                if (seen.add(sdk.optString("SdkId"))) sdks.put(sdk)
            }
        }
        val children = group.optJSONArray("children") ?: return
        for (i in 0 until children.length()) children.optJSONObject(i)?.let { collect(it, inList) }
    }
    for (i in 0 until groups.length()) groups.optJSONObject(i)?.let { collect(it, false) }
    return sdks
}
