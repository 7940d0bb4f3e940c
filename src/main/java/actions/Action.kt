package actions

/** An action that can be performed on request. */
fun interface Action {
    fun perform()
}
