/*
 * Click listener that forwards each click and its fragment to MenuFragment.lambda4.
 */
package com.renvevik.fragments

import android.view.View

class MenuFragmentOnClick4(private val fragment: MenuFragment) : View.OnClickListener {
    override fun onClick(v: View) = MenuFragment.lambda4(fragment, v)
}
