package responses

/** Told how a push-service request ended: the answer, or the Throwable it failed with. */
fun interface Callback2 {
    fun onRequestComplete(result: Any?)
}
