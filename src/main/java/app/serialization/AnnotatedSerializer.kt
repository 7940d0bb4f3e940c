package app.serialization

/**
 * What an object serializer keeps for its descriptor (kotlinx-serialization's ObjectSerializer
 * keeps it privately): the annotations of the serialized object's class.
 */
class AnnotatedSerializer(val annotations: List<Annotation> = emptyList())
