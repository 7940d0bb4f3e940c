package callbacks

/** Gets the result of one request. */
fun interface ResultListener {
    fun onResult(result: Any?)
}

/**
 * A request's callback: the request [tag], the [listener] told of the result, and whether the
 * request was [cancelled] (then nothing is told).
 */
open class ResultCallback(
    @JvmField val tag: String?,
    @JvmField val listener: ResultListener
) {
    @JvmField
    @Volatile
    var cancelled: Boolean = false
}
