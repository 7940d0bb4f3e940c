package com.renvevik.objects

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

// Decodes any JSON value into a String holding its raw JSON text
object JsonAsStringSerializer : JsonTransformingSerializer<String>(String.serializer()) {

    override fun transformDeserialize(element: JsonElement): JsonElement {
        // A JSON string keeps its quotes, so "x" decodes as "\"x\""; objects keep braces.
        return JsonPrimitive(element.toString())
    }
}
