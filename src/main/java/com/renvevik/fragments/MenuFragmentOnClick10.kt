/*
 * Click listener that forwards each click and its fragment to MenuFragment.lambda10.
 */
package com.renvevik.fragments

import android.view.View

class MenuFragmentOnClick10(private val fragment: MenuFragment) : View.OnClickListener {
    override fun onClick(v: View) = MenuFragment.lambda10(fragment, v)
}
