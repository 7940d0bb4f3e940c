/*
 * Forwards each click on its view to the fragment's general click handler.
 */
package com.renvevik.fragments

import android.view.View

class ArticlePagerFragmentClickListener(
    private val fragment: ArticlePagerFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.handleClick(v)
    }
}
