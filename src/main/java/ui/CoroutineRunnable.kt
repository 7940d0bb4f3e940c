package ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import runtime.MutableStateHolder
import selection.ControllerState

/** The coroutine body that brings [controller] in line with [state]. */
class CoroutineRunnable(
    val state: MutableStateHolder,
    val controller: ControllerState,
    val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.update(state)
    }
}
