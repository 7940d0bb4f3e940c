package com.renvevik.fragments.main

import s1.ConstrainScope

class ReminderDialogConstrain7 : (ConstrainScope) -> Unit
{
    override fun invoke(scope: ConstrainScope)
    {
        val parent = scope.parent
        throw NullPointerException()
    }
}
