package app.navigation

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * Represents a job that updates a boolean flag in a state or reference object.
 * 
 * It can operate on either MutableState<Boolean> or Ref.BooleanRef targets.
 */
class ResetFlagJob(
    private val target: Any,
    private val kind: Int
) {
    /**
     * Updates the target boolean flag based on the kind.
     * 
     * For MutableState<Boolean> targets, sets the value to false.
     * For Ref.BooleanRef targets, sets the element to true.
     */
    fun run() {
        // Kind 0 expects a MutableState<Boolean> and clears it. Any other kind expects a
        // Ref.BooleanRef and sets it. A target of the wrong class throws ClassCastException.
        if (kind == 0) {
            (target as MutableState<Boolean>).value = false
        } else {
            (target as Ref.BooleanRef).element = true
        }
    }
}
