/*
 * Function object with no inputs; calling invoke throws NullPointerException every time.
 */
package com.renvevik.fragments.main

class ReminderDialogAction8 : () -> Unit
{
    override fun invoke()
    {
        throw NullPointerException()
    }
}
