package taskapi

/** How a task ended: its result, or the exception it failed with. */
class Outcome(@JvmField val result: Any?, @JvmField val exception: Exception?) {
    val isSuccessful: Boolean get() = exception == null
}

/** Told once when a task has its outcome. */
fun interface CompletionListener {
    fun onComplete()
}
