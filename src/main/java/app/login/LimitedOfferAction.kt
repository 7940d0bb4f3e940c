/*
 * Implements a zero-argument function whose behaviour is picked by actionIndex, with every
 * instance acting on one shared MutableState<Any> that must hold whatever type its index expects.
 * Indices 0 to 8 write a Boolean into the state and yield Unit, while the remaining indices read
 * the state as a function, list or LimitedOfferState and return what they compute.
 */
package app.login

import androidx.compose.runtime.MutableState
import com.renvevik.viewmodel.LimitedOfferState
import app.common.ComposableFunctions

internal class LimitedOfferAction(
    private val valueState: MutableState<Any>,
    private val actionIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val state = valueState
        when (actionIndex) {
            0 -> {
                // Reads the current value through ComposableFunctions.readBoolean and stores its
                // negation, so true becomes false and false becomes true.
                state.value = !ComposableFunctions.readBoolean(state)
            }

            1 -> {
                state.value = !ComposableFunctions.readBoolean(state)
            }

            2 -> {
                state.value = false
            }

            3 -> {
                state.value = false
            }

            4 -> {
                state.value = false
            }

            5 -> {
                state.value = false
            }

            6 -> {
                state.value = false
            }

            7 -> {
                state.value = true
            }

            8 -> {
                state.value = false
            }

            9 -> {
                // The generic cast is unchecked, so only a state that does not hold a function at
                // all fails here with ClassCastException.
                val action = state.value as kotlin.jvm.functions.Function0<List<*>>
                return action()
            }

            10 -> {
                val action = state.value as kotlin.jvm.functions.Function0<List<*>>
                return action()
            }

            // Keeps only the entries tagged as "composable"
            11 -> return (state.value as List<S3.n>).filter { it.b.a == "composable" }

            else -> {
                // Reached by any index above 11 and by negative indices, so a wrong index fails at
                // this cast rather than being ignored.
                val offerState = state.value as LimitedOfferState
                return offerState.purchaseValues["image"]
            }
        }
        // Only indices 0 to 8 get here, since they change the state and have nothing to return.
        return Unit
    }
}
