package jsonenc

import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import java.io.Writer

/** The encoders a JSON data encoder was configured with, by the class they encode. */
class EncoderSettings(
    @JvmField val objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
    @JvmField val valueEncoders: Map<Class<*>, ValueEncoder<*>>,
    @JvmField val defaultEncoder: ObjectEncoder<Any>?,
    @JvmField val ignoreNulls: Boolean
)

/** Writes values as JSON to [jsonWriter] with the given encoders (firebase-encoders-json). */
class JsonValueEncoder(
    @JvmField val jsonWriter: Writer,
    objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
    valueEncoders: Map<Class<*>, ValueEncoder<*>>,
    defaultEncoder: ObjectEncoder<Any>?,
    ignoreNulls: Boolean
) {
    private val encoder: DataEncoder = JsonDataEncoderBuilder().apply {
        @Suppress("UNCHECKED_CAST")
        for ((type, objectEncoder) in objectEncoders) {
            registerEncoder(type as Class<Any>, objectEncoder as ObjectEncoder<Any>)
        }
        @Suppress("UNCHECKED_CAST")
        for ((type, valueEncoder) in valueEncoders) {
            registerEncoder(type as Class<Any>, valueEncoder as ValueEncoder<Any>)
        }
        if (defaultEncoder != null) {
            registerFallbackEncoder(defaultEncoder)
        }
        ignoreNullValues(ignoreNulls)
    }.build()

    /** Writes [value] as JSON; null is written as null. */
    fun encode(value: Any?) {
        if (value == null) jsonWriter.write("null") else encoder.encode(value, jsonWriter)
    }

    /** Ends the document; the encoder closes every object it opened, so only a flush is left. */
    fun finish() {
        jsonWriter.flush()
    }
}
