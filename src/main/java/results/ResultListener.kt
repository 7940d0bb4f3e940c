package results

/** Gets a request's result. */
fun interface ResultListener {
    fun onResult(result: Any?)
}
