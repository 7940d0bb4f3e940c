package compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A value a composable shows and may replace, kept as Compose state. */
class ValueState(initial: Any? = null) {
    @JvmField val state: MutableState<Any?> = mutableStateOf(initial)

    var value: Any?
        get() = state.value
        set(v) { state.value = v }
}
