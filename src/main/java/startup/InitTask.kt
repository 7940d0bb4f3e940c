package startup

/** A one-time initialisation step; running it again once done does nothing. */
fun interface InitTask {
    fun initialize()
}
