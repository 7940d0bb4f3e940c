package text

/** Receives a text. */
fun interface TextReceiver {
    fun receive(text: String?)
}
