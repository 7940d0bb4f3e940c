package app.serialization

import kotlinx.serialization.KSerializer

/**
 * The element serializers of a Triple serializer (kotlinx-serialization's TripleSerializer is
 * internal): its descriptor lists them as "first", "second" and "third".
 */
class TripleCodec(
    val firstSerializer: KSerializer<*>,
    val secondSerializer: KSerializer<*>,
    val thirdSerializer: KSerializer<*>,
)
