/*
 * Wraps a function as a LiveData Observer that passes every changed value straight to it.
 */
package com.renvevik.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Наблюдатель LiveData
internal class GiftResponseObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equal to any Observer adapter that wraps an equal function, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter)
            return false
        return function == other.getFunctionDelegate()
    }

    override fun hashCode() = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
