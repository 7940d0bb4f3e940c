/*
 * Click listener that forwards each click and its fragment to MenuFragment.lambda5.
 */
package com.renvevik.fragments

import android.view.View

class MenuFragmentOnClick5(private val fragment: MenuFragment) : View.OnClickListener {
    override fun onClick(v: View) = MenuFragment.lambda5(fragment, v)
}
