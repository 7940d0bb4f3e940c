/*
 * Click listener that forwards each click and its fragment to MenuFragment.lambda1.
 */
package com.renvevik.fragments

import android.view.View

class MenuFragmentOnClick1(private val fragment: MenuFragment) : View.OnClickListener {
    override fun onClick(v: View) = MenuFragment.lambda1(fragment, v)
}
