package com.renvevik.objects

import com.google.gson.Gson
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder

/**
 * The contextual serializer that ArticlesList's items (@Contextual Article) ask of a Json: a teaser
 * is read and written with Gson by its field names, as the main page's Gson reads the same items.
 */
object LegacyArticleSerializer : KSerializer<Article> {
    private val gson = Gson()

    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun deserialize(decoder: Decoder): Article =
        gson.fromJson((decoder as JsonDecoder).decodeJsonElement().toString(), Article::class.java)

    override fun serialize(encoder: Encoder, value: Article) {
        (encoder as JsonEncoder).encodeJsonElement(Json.parseToJsonElement(gson.toJson(value)))
    }
}
