package com.renvevik.fragments

import androidx.lifecycle.Observer

class ArticlePagerFragmentObserver<T>(
    private val function: T.() -> Unit,
) : Observer<T> {
    override fun onChanged(it: T) {
        it.function()
    }

    // Observers wrapping the same function are equal, so they can be removed again.
    override fun equals(other: Any?): Boolean =
        other is ArticlePagerFragmentObserver<*> && function == other.function

    /**
     * Hashes the function to match equals, so lookups find equal observers.
     */
    override fun hashCode(): Int = function.hashCode()
}
