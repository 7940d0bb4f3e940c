package unnamed

/**
 * Click handler of the welcome screen's buttons (kinds 8 and 9 of ComposeScreenContent): runs the
 * callback the screen was given for that button.
 */
class CallbackAction(val kind: Int, val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
