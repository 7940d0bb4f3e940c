/*
 * Click listener that forwards each click and its fragment to MenuFragment.lambda11.
 */
package com.renvevik.fragments

import android.view.View

class MenuFragmentOnClick11(private val fragment: MenuFragment) : View.OnClickListener {
    override fun onClick(v: View) = MenuFragment.lambda11(fragment, v)
}
