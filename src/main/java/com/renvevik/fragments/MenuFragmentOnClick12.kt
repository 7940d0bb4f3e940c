/*
 * Click listener that forwards each click, with its fragment, button link and string value, to
 * MenuFragment.lambda12.
 */
package com.renvevik.fragments

import android.view.View
import com.renvevik.data.remote.dto.ButtonLink

class MenuFragmentOnClick12(
    private val fragment: MenuFragment,
    private val link: ButtonLink,
    private val value: String
) : View.OnClickListener {
    override fun onClick(v: View) = MenuFragment.lambda12(fragment, link, value, v)
}
