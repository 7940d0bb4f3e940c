package app.navigation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each value to [function] and compares equal to
 * other adapters wrapping the same function.
 */
class ObserverFunctionWrapper(
    private val function: Function1<Any?, Unit>,
    private val kind: Int
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        // kind does not change behaviour; every value goes to function.
        when (kind) {
            else -> function.invoke(value)
        }
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality and hashCode depend only on function, so wrappers of one function are equal and
     * hash alike whatever their kind.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
