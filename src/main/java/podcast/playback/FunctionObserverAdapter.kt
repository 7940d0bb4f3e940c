/*
 * Adapts one of several function types into a lifecycle Observer. Each constructor records a kind.
 * onChanged casts the stored function back to that type and invokes it with the observed value.
 * getFunctionDelegate exposes the same function, which equals and hashCode use, so adapters are
 * compared by the function they wrap.
 */
package podcast.playback

import androidx.lifecycle.Observer
import app.image.ActionHandler
import app.image.DispatchLambda
import app.navigation.CompositeActionLambda
import app.navigation.ScreenActionLambda
import app.state.ObservableSource
import kotlin.jvm.internal.FunctionAdapter
import unnamed.MainActivityCallback
import unnamed.OnChangeCallback
import unnamed.StateSetterAction

/**
 * A wrapper for a kotlin function to be used as a lifecycle [Observer].
 */
class FunctionObserverAdapter private constructor(
        val kind: Int,
        val function: Function1<*, *>
) : Observer<Any?>, FunctionAdapter {
    constructor(function: ActionHandler) : this(0, function)
    constructor(function: OnChangeCallback) : this(1, function)
    constructor(function: StateSetterAction) : this(2, function)
    constructor(function: ScreenActionLambda) : this(3, function)
    constructor(function: DispatchLambda) : this(4, function)
    /**
     * The ignored Byte and Char arguments only separate overloads, selecting kinds 5 and 7. Both
     * invoke a DispatchLambda exactly as kind 4 does.
     */
    constructor(function: DispatchLambda, ignored: Byte) : this(5, function)
    constructor(function: MainActivityCallback) : this(6, function)
    constructor(function: DispatchLambda, ignored: Char) : this(7, function)
    constructor(function: CompositeActionLambda) : this(8, function)
    constructor(function: ScreenActionLambda, ignored: Byte) : this(9, function)
    constructor(function: ObservableSource) : this(10, function)

    /**
     * The observed value is passed through unchanged, including null.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (function as ActionHandler).invoke(value)
            1 -> (function as OnChangeCallback).invoke(value)
            2 -> (function as StateSetterAction).invoke(value)
            3 -> (function as ScreenActionLambda).invoke(value)
            4, 5 -> (function as DispatchLambda).invoke(value)
            6 -> (function as MainActivityCallback).invoke(value)
            7 -> (function as DispatchLambda).invoke(value)
            8 -> (function as CompositeActionLambda).invoke(value)
            9 -> (function as ScreenActionLambda).invoke(value)
            else -> (function as ObservableSource).invoke(value)
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> function as ActionHandler
            1 -> function as OnChangeCallback
            2 -> function as StateSetterAction
            3 -> function as ScreenActionLambda
            4, 5 -> function as DispatchLambda
            6 -> function as MainActivityCallback
            7 -> function as DispatchLambda
            8 -> function as CompositeActionLambda
            9 -> function as ScreenActionLambda
            else -> function as ObservableSource
        }
    }

    /**
     * Kind is not compared. Any Observer that is also a FunctionAdapter with an equal delegate
     * counts as equal, so adapters of kinds 4 and 5 around the same lambda are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else {
            function == other.getFunctionDelegate()
        }
    }

    /**
     * Hashes only the wrapped function, which matches equals because kind is ignored there too.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
