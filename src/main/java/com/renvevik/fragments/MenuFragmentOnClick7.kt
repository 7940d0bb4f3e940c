/*
 * Click listener that forwards each click and its fragment to MenuFragment.lambda7.
 */
package com.renvevik.fragments

import android.view.View

class MenuFragmentOnClick7(private val fragment: MenuFragment) : View.OnClickListener {
    override fun onClick(v: View) = MenuFragment.lambda7(fragment, v)
}
