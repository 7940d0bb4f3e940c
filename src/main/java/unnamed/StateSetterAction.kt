/*
 * One callback type serves many Compose listeners: text layout, size change, focus, toggle, text
 * input, view and response callbacks. The kind given at construction selects a branch that casts
 * the argument to the type that listener passes and writes it, or a value derived from it, into
 * the shared MutableState. Some branches write only under a condition, and two save to
 * UserPreferences before they update the state.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize
import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.LiveBlogCountResponse

/**
 * Callback that stores the value it receives in [state]; [kind] selects how the value is handled.
 */
class StateSetterAction(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * A value that does not match what kind expects fails at the cast and throws; only kind 18
     * accepts null.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val layoutResult = value as TextLayoutResult
                state.value = layoutResult
            }
            // Only the height is kept, as a Float: IntSize(320, 48) stores 48f.
            1 -> {
                state.value = (value as IntSize).height.toFloat()
            }
            2 -> {
                val layoutResult = value as TextLayoutResult
                state.value = layoutResult
            }
            3 -> {
                val layoutResult = value as TextLayoutResult
                state.value = layoutResult
            }
            4 -> {
                state.value = value as IntSize
            }
            5 -> {
                state.value = value as IntSize
            }
            6 -> {
                state.value = value as Boolean
            }
            7 -> {
                state.value = value as Float
            }
            8 -> {
                state.value = value as Boolean
            }
            9 -> {
                state.value = value as Float
            }
            10 -> {
                val textLayoutResult = value as TextLayoutResult
                state.value = textLayoutResult.e()
            }
            11 -> {
                val textLayoutResult = value as TextLayoutResult
                state.value = textLayoutResult.e()
            }
            12 -> {
                // Kinds 12 and 13 only react to gaining focus, which clears the flag; losing focus
                // leaves the state unchanged.
                val focusState = value as FocusState
                if (focusState.isFocused) {
                    state.value = false
                }
            }
            13 -> {
                val focusState = value as FocusState
                if (focusState.isFocused) {
                    state.value = false
                }
            }
            14 -> {
                state.value = value as String
            }
            15 -> {
                val enabled = value as Boolean
                // The preference is saved under "testModeOn" before the state mirrors it; kind 16
                // does the same with "debugModeOn".
                UserPreferences.getInstance().saveBoolean("testModeOn", enabled)
                state.value = enabled
            }
            16 -> {
                val enabled = value as Boolean
                UserPreferences.getInstance().saveBoolean("debugModeOn", enabled)
                state.value = enabled
            }
            17 -> {
                val linkView = value as View
                state.value = linkView
            }
            18 -> {
                // A null response, a response with an error, or a count of 0 or less keeps the
                // previous value. A count of 3 with no error stores 3.
                val response = value as LiveBlogCountResponse?
                if (response != null && response.error == null && response.count > 0) {
                    state.value = response.count
                }
            }
            19 -> {
                val layoutResult = value as TextLayoutResult
                state.value = layoutResult
            }
            20 -> {
                val size = value as IntSize
                // The state must already hold a Number, or this cast throws. The compare goes
                // through toInt, so a stored 40.0f and a height of 40 count as equal and nothing
                // is written; a height of 56 stores 56 as an Int.
                if (size.height != (state.value as Number).toInt()) {
                    state.value = size.height
                }
            }
            21 -> {
                val size = value as IntSize
                if (size.height != (state.value as Number).toInt()) {
                    state.value = size.height
                }
            }
            22 -> {
                val size = value as IntSize
                if (size.height != (state.value as Number).toInt()) {
                    state.value = size.height
                }
            }
            23 -> {
                val layoutResult = value as TextLayoutResult
                state.value = layoutResult
            }
            24 -> {
                val size = value as IntSize
                if (size.height != (state.value as Number).toInt()) {
                    state.value = size.height
                }
            }
            else -> {
                // Every kind not listed, including negative kinds, stores the IntSize as it is.
                state.value = value as IntSize
            }
        }
    }
}
