/*
 * ConstrainScope block that reads the scope's parent reference, then always throws
 * NullPointerException.
 */
package com.renvevik.fragments.main

import androidx.constraintlayout.compose.ConstrainScope

class ReminderDialogConstrain7 : (ConstrainScope) -> Unit
{
    override fun invoke(scope: ConstrainScope)
    {
        val parent = scope.parent
        throw NullPointerException()
    }
}
