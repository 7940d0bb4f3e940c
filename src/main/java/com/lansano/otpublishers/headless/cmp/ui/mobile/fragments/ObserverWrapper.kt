/*
 * Wraps a function as a LiveData Observer that passes each onChanged value to it, with equality
 * and hash taken from that function, so two wrappers of one function match.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Function wrapper to use as LiveData observers
class ObserverWrapper<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?): Boolean {
        // Any observer that is not also a FunctionAdapter never matches.
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else {
            function == other.functionDelegate
        }
    }

    override fun hashCode() = function.hashCode()
}
