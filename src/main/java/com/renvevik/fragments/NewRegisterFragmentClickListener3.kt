/*
 * Forwards each click to the fragment's handleClick3, passing the clicked view unchanged.
 */
package com.renvevik.fragments

import android.view.View

class NewRegisterFragmentClickListener3(
    private val fragment: NewRegisterFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.handleClick3(view)
    }
}
