/*
 * A click listener that shows or hides three views held in Ref.ObjectRef holders. The holders are
 * read at click time, so views assigned after the listener was created are still used. Mode 0
 * shows the expanded and footer views and hides the collapsed one; any other mode does the
 * reverse. Exceptions are swallowed.
 */
package com.renvevik.util

import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.Ref

class VisibilityToggleListener(
    private val expandedView: Ref.ObjectRef<ViewGroup?>,
    private val collapsedView: Ref.ObjectRef<View?>,
    private val footerView: Ref.ObjectRef<View?>,
    private val mode: Int,

) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                try {
                    // A null view is skipped so the remaining views are still updated.
                    expandedView.element?.visibility = View.VISIBLE
                    collapsedView.element?.visibility = View.GONE
                    footerView.element?.visibility = View.VISIBLE
                } catch (e: Exception) {
                }
            }

            else -> {
                try {
                    expandedView.element?.visibility = View.GONE
                    collapsedView.element?.visibility = View.VISIBLE
                    footerView.element?.visibility = View.GONE
                } catch (e: Exception) {
                }
            }
        }
    }

}
