package app.enums

/**
 * The ordinal of a property enum constant from its 1-based number (the switch map R8 kept for
 * the ad SDK's property keys).
 */
object EnumOrdinals {
    @JvmStatic
    fun ordinal(property: Int): Int = property - 1
}
