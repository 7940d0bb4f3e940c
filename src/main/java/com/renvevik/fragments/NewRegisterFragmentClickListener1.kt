/*
 * Forwards each click to the fragment's handleClick1, passing the clicked view unchanged.
 */
package com.renvevik.fragments

import android.view.View

class NewRegisterFragmentClickListener1(
    private val fragment: NewRegisterFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.handleClick1(view)
    }
}
