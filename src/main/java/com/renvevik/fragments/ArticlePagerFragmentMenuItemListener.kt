/*
 * Forwards toolbar menu clicks to the fragment; its Boolean result tells the toolbar whether the
 * click was consumed.
 */
package com.renvevik.fragments

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

class ArticlePagerFragmentMenuItemListener(
    private val fragment: ArticlePagerFragment,
) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem): Boolean =
        fragment.handleMenuItemClick(menuItem)
}
