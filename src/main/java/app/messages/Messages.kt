package app.messages

import kotlin.reflect.KClass

/** Texts of serialization errors. */
object Messages {
    /** The message thrown when no serializer is registered for a class. */
    fun notRegisteredMessage(type: KClass<*>): String {
        val name = type.simpleName ?: "<local class name not available>"
        return "Serializer for class '" + name + "' is not found.\n" +
            "Please ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
    }
}
