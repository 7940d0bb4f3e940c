/*
 * Forwards each click on its view to the fragment's handleOtherClick handler.
 */
package com.renvevik.fragments

import android.view.View

class ArticlePagerFragmentOtherClickListener(
    private val fragment: ArticlePagerFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.handleOtherClick(v)
    }
}
