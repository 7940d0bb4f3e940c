package drag

/** Settles a dragged view; true while it is still moving. */
fun interface DragHelper {
    fun continueSettling(): Boolean
}
