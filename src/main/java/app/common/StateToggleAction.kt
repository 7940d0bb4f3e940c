package app.common

import androidx.compose.runtime.MutableState

/**
 * Moves a two-step flow on: kind 2 (the warning's confirm button) closes the first step and opens
 * the second; any other kind closes the second step and reopens the first.
 */
class StateToggleAction(
    private val firstStep: MutableState<Boolean>,
    private val secondStep: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 2) {
            firstStep.value = false
            secondStep.value = true
        } else {
            secondStep.value = false
            firstStep.value = true
        }
    }
}
