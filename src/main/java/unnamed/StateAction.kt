package unnamed

import androidx.compose.runtime.MutableState

/** Close actions of the login popups, by kind. 6: the close icon hides the popup (state false). */
class StateAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> state.value = false
        }
    }
}
