/*
 * Composable lambda that skips its group when (i and 3) is 2, e.g. i = 6, and the composer is
 * skipping; otherwise it throws NullPointerException.
 */
package com.renvevik.fragments.main

import androidx.compose.runtime.Composer

class ConstraintLayoutContent1 : (Composer, Int) -> Unit
{
    override fun invoke(c: Composer, i: Int)
    {
        if ((i and 0x3) != 2 || !c.skipping)
        {
            throw NullPointerException()
        }
        else
            c.skipToGroupEnd()
    }
}
