package actions

/**
 * Click handler of a bottom sheet's own surface: it does nothing, so taps on the sheet are taken
 * by the sheet and do not reach the dimmed overlay behind it (which closes the sheet).
 */
class SheetClickAction(val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
