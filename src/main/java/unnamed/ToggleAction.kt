/*
 * Flips the Boolean held in itemState and then marks the ChangeTracker dirty; every caseIndex
 * takes the same steps.
 */
package unnamed

import config.ChangeTracker
import androidx.compose.runtime.MutableState as MutableValue
import kotlin.jvm.functions.Function0

class ToggleAction(
	val itemState: MutableValue<Any?>,
	val state: ChangeTracker,
	val caseIndex: Int
) : Function0<Unit> {
	override fun invoke() {
		when (caseIndex) {
			0, 1, 2, 3, 4, 5, 6, 7, 8 -> {
				// A null or non-Boolean value throws here, before dirty is set.
				itemState.value = (itemState.value as Boolean).not()
				state.dirty = true
			}

			else -> {
				itemState.value = (itemState.value as Boolean).not()
				state.dirty = true
			}
		}
	}
}
