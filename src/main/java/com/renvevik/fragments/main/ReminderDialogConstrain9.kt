/*
 * Constraint block: it fetches scope.parent and afterwards throws NullPointerException on every
 * invocation.
 */
package com.renvevik.fragments.main

import androidx.constraintlayout.compose.ConstrainScope

class ReminderDialogConstrain9 : (ConstrainScope) -> Unit
{
    override fun invoke(scope: ConstrainScope)
    {
        val parent = scope.parent
        throw NullPointerException()
    }
}
