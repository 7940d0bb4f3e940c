package json

import org.json.JSONArray
import org.json.JSONObject

/** JSON helpers: conversion of tag maps, merging, and emptiness checks. */
object JsonUtils {
    /** The map as a JSON object; collections become arrays, nested maps objects. */
    @JvmStatic
    fun toJson(map: Map<*, *>?): JSONObject {
        val json = JSONObject()
        map?.forEach { (key, value) -> json.put(key.toString(), wrap(value)) }
        return json
    }

    private fun wrap(value: Any?): Any? = when (value) {
        null -> JSONObject.NULL
        is Map<*, *> -> toJson(value)
        is Collection<*> -> JSONArray(value.map { wrap(it) })
        else -> value
    }

    /** Copies every key of [from] into [to], replacing existing values. */
    @JvmStatic
    fun merge(from: JSONObject, to: JSONObject) {
        val keys = from.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            to.put(key, from.opt(key))
        }
    }

    @JvmStatic
    fun isObjectNullOrEmpty(json: JSONObject?): Boolean = json == null || json.length() == 0

    @JvmStatic
    fun isArrayNullOrEmpty(json: JSONArray?): Boolean = json == null || json.length() == 0

    @JvmStatic
    fun isNullOrEmpty(json: JSONArray?): Boolean = json == null || json.length() == 0

    @JvmStatic
    fun isEmpty(json: JSONObject?): Boolean = json == null || json.length() == 0
}
