/*
 * Forwards each click to the fragment's handleClick0, passing the clicked view unchanged.
 */
package com.renvevik.fragments

import android.view.View

class NewRegisterFragmentClickListener0(
    private val fragment: NewRegisterFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.handleClick0(view)
    }
}
