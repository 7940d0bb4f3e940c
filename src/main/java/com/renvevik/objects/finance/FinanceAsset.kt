/*
 * Builds an asset from an org.json object. It copies name, type, subType and id, and derives
 * isStockUp and parsedValue. It then copies every key into data, and arrays become lists of nested
 * assets. Keys that are absent leave the fields as empty strings.
 */
package com.renvevik.objects.finance

import org.json.JSONArray
import org.json.JSONObject

class FinanceAsset(
    var name: String?,
    var id: String?,
    var data: HashMap<String, Any?>,
    var type: String?,
    var subType: String?) {

    public constructor(json: JSONObject) : this("", "", HashMap<String, Any?>(), "", "") {
        if (json.has("name")) {
            name = json.getString("name")
        }
        if (json.has("type")) {
            type = json.getString("type")
        }
        if (json.has("subType")) {
            subType = json.getString("subType")
        }
        if (json.has("id")) {
            id = json.getString("id")
        }


        // Stays empty when changePercentage is missing or not numeric. Zero or more gives "true",
        // so "-1.5" gives "false".
        var isStockUp = ""
        // Register if we have a stock up value or not
        try {
            if (json.has("changePercentage")) {
                val changePercentage = json.getString("changePercentage")
                if (changePercentage == null) {
                    isStockUp = ""
                } else if (changePercentage.toFloat() >= 0) {
                    isStockUp = "true"
                } else {
                    isStockUp = "false"
                }
            }
        } catch (e: Exception) {
        }
        data["isStockUp"] = isStockUp

        var amount = ""
        try {
            if (json.has("value")) {
                amount = json.getString("value")
                // Groups thousands and rounds to two decimals in the default locale, so "1234.5"
                // becomes "1,234.50".
                val parsedAmount = String.format("%,.2f", amount.toDouble())
                data["parsedValue"] = parsedAmount
            } else {
                data["parsedValue"] = ""
            }
        } catch (e: Exception) {
            // Fall back to the raw value when it cannot be formatted as a number
            data["parsedValue"] = amount
        }

        // Runs after the derived values, so input keys named isStockUp or parsedValue overwrite
        // them. Any exception ends the copy and keeps the keys stored so far.
        try {
            val keys = json.keys()
            while(keys.hasNext()){
                val key = keys.next()
                // Each element must be an object, which is built by this same constructor.
                if (json[key] is JSONArray) {
                    val jarr = json[key] as JSONArray
                    var list = ArrayList<FinanceAsset>()
                    for (i in 0 until jarr.length()) {
                        var j = jarr.getJSONObject(i)
                        list.add(FinanceAsset(j))
                    }
                    data[key] = list
                } else {
                    data[key] = json.getString(key)
                }
            }
        } catch (e:Exception){
        }
    }
}
