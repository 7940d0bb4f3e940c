package ui

/** The root of a layout tree: measures and lays out what changed. */
fun interface LayoutRoot {
    fun measureAndLayout(sendPointerUpdate: Boolean)
}

/** A host view whose scheduled layout pass measures the [root] and then checks semantics. */
interface LayoutHost {
    val root: LayoutRoot
    var scheduled: Boolean

    fun checkSemantics()
}
