/*
 * Gson adapter that lets a String field hold raw JSON. Reading stores the element's JSON text, and
 * writing parses that text back into a tree, so it is written unquoted.
 */
package com.renvevik.objects

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class Xyz : JsonSerializer<String>, JsonDeserializer<String> {
    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext?
    ): String {
        return try {
            // A JSON string element keeps its quotes here, so "abc" is stored with its quote
            // marks.
            return json.toString()
        } catch (e: Exception) {
            ""
        }
    }

    override fun serialize(
        src: String?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonParser.parseString(src)
    }
}
