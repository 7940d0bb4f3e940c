package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The state of one text input of a form: what is typed and the error shown under it, if any. */
class FieldState(initial: String = "") {
    @JvmField val text: MutableState<String> = mutableStateOf(initial)
    @JvmField val error: MutableState<String?> = mutableStateOf(null)
}
