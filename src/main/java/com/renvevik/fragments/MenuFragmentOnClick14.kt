/*
 * Click listener that forwards each click and its fragment to MenuFragment.lambda14.
 */
package com.renvevik.fragments

import android.view.View

class MenuFragmentOnClick14(private val fragment: MenuFragment) : View.OnClickListener {
    override fun onClick(v: View) = MenuFragment.lambda14(fragment, v)
}
