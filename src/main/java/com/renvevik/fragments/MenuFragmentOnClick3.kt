/*
 * Click listener that forwards each click and its fragment to MenuFragment.lambda3.
 */
package com.renvevik.fragments

import android.view.View

class MenuFragmentOnClick3(private val fragment: MenuFragment) : View.OnClickListener {
    override fun onClick(v: View) = MenuFragment.lambda3(fragment, v)
}
