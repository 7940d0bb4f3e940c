package factories

/** Default values for holders that start empty. */
object Defaults {
    /** A fresh, empty map for a holder's second value. */
    @JvmStatic
    fun create(): MutableMap<Any?, Any?> = LinkedHashMap()
}
