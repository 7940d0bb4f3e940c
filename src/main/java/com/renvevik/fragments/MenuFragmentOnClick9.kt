/*
 * Click listener that forwards each click and its fragment to MenuFragment.lambda9.
 */
package com.renvevik.fragments

import android.view.View

class MenuFragmentOnClick9(private val fragment: MenuFragment) : View.OnClickListener {
    override fun onClick(v: View) = MenuFragment.lambda9(fragment, v)
}
