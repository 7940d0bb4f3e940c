/*
 * Click listener that forwards each click and its fragment to MenuFragment.lambda2.
 */
package com.renvevik.fragments

import android.view.View

class MenuFragmentOnClick2(private val fragment: MenuFragment) : View.OnClickListener {
    override fun onClick(v: View) = MenuFragment.lambda2(fragment, v)
}
