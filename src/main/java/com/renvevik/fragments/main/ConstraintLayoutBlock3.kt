/*
 * Function object with no inputs; calling invoke throws NullPointerException every time, with no
 * other effect.
 */
package com.renvevik.fragments.main

class ConstraintLayoutBlock3 : () -> Unit
{
    override fun invoke()
    {
        throw NullPointerException()
    }
}
