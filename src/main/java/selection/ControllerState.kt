package selection

import runtime.MutableStateHolder

/** A controller that follows a state: [update] runs with the state to bring the controller in line. */
open class ControllerState {
    var lastValue: Any? = null

    open suspend fun update(state: MutableStateHolder) {
        lastValue = state.getValue()
    }
}
