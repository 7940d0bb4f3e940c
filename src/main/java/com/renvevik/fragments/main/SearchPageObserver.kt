/*
 * Lifecycle Observer that passes each value, null included, straight to the wrapped function. As a
 * FunctionAdapter it reports that function as its delegate, and equality and hash code both follow
 * it.
 */
package com.renvevik.fragments.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class SearchPageObserver(val function: ((Any?) -> Unit)) : Observer<Any?>, FunctionAdapter
{
    override fun onChanged(value: Any?)
    {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?) =
        other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.getFunctionDelegate()

    override fun hashCode() = function.hashCode()
}
