/*
 * Click listener that forwards each click and its fragment to MenuFragment.lambda8.
 */
package com.renvevik.fragments

import android.view.View

class MenuFragmentOnClick8(private val fragment: MenuFragment) : View.OnClickListener {
    override fun onClick(v: View) = MenuFragment.lambda8(fragment, v)
}
