/*
 * Lets a String field hold raw JSON: reading keeps the element's JSON text, and writing parses
 * that text back into a JSON tree instead of quoting it.
 */
package com.renvevik.data.remote.dto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class Xyz : JsonSerializer<String>, JsonDeserializer<String> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): String {
        return try {
            // A JSON string keeps its quotes, so abc arrives as "abc"; objects and arrays come
            // back as compact JSON text.
            json.toString()
        } catch (e: Exception) {
            ""
        }

    }

    override fun serialize(
        element: String?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // The text must be valid JSON, or parsing throws.
        return JsonParser.parseString(element)
    }
}
