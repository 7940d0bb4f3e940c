package screenmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import callbacks.ScreenCallback

/**
 * View model of CompatUtils.viewModelScreen: holds the screen's state (read by the content when it
 * renders) and the callback to the content that is composed now.
 */
class ScreenViewModel : ViewModel() {
    @JvmField
    var callback: ScreenCallback? = null

    val state: MutableState<Any?> = mutableStateOf(null)

    /** Sets a new state and tells the current content about it. */
    fun update(value: Any?) {
        state.value = value
        callback?.invoke(value)
    }
}
