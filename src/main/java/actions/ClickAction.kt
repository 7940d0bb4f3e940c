package actions

/**
 * A dialog button's action as its key listener runs it: the target is the same () -> Unit the
 * button's click listener runs, so keys and touch do the same thing. kind tells the buttons apart.
 */
class ClickAction(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as? Function0<*>)?.invoke()
    }
}
