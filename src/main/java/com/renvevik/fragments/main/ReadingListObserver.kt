/*
 * Wraps an OnChangeCallback as a lifecycle Observer that forwards every changed value to it.
 * Equality and hashing follow the wrapped callback through FunctionAdapter, so two wrappers around
 * one callback are equal.
 */
package com.renvevik.fragments.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import unnamed.OnChangeCallback

class ReadingListObserver(val function: OnChangeCallback) : Observer<Any>, FunctionAdapter
{
    override fun onChanged(newText: Any)
    {
        function.invoke(newText)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?) =
        other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.getFunctionDelegate()

    override fun hashCode() = function.hashCode()
}
