/*
 * A no-argument function object whose invoke always throws NullPointerException.
 */
package com.renvevik.fragments.main

class ConstraintLayoutBlock1 : () -> Unit
{
    override fun invoke()
    {
        throw NullPointerException()
    }
}
