package support

/** What a module's @Provides method gives for its source: the source itself, possibly null. */
object ProvidedValue {
    @JvmStatic
    fun from(source: Any?): Any? = source
}
