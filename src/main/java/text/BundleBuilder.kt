package text

/** Joins message parts into one string, each part as its toString ("null" for null). */
object BundleBuilder {
    @JvmStatic
    fun join(vararg parts: Any?): String = parts.joinToString("")
}
