package helpers

/** Names for log lines. */
object Strings {
    /** The name of a live update operation: 1 start, 2 update, 3 end. */
    @JvmStatic
    fun operationName(operation: Int): String = when (operation) {
        1 -> "START"
        2 -> "UPDATE"
        3 -> "END"
        else -> "UNKNOWN($operation)"
    }
}
