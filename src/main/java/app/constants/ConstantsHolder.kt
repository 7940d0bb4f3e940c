package app.constants

import kotlin.reflect.KClass

/**
 * What a polymorphic serializer keeps for its descriptor (the role of kotlinx-serialization's
 * PolymorphicSerializer state, whose annotations are private there): the base class whose
 * subclasses it serializes and the annotations its descriptor carries.
 */
class ConstantsHolder(val baseClass: KClass<*>, val annotations: List<Annotation> = emptyList())
