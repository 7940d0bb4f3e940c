package measure

/** A measured child: [data] is its parent data (what its modifiers attached for the parent). */
fun interface ComposeNodeHolder {
    fun data(): Any?
}
