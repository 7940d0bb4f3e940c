package com.lansano.otpublishers.headless.cmp.ui.tv

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * The TV consent screen's buttons that are given one common height (the tallest): each entry holds
 * its button view as [Button.b]. Screens add their buttons when they lay them out.
 */
object b {
    /** One laid-out button: its view, its configured position [index], and a spare flag. */
    class Button(@JvmField val b: View) {
        @JvmField var index: Int = 0
        @JvmField var flag: Boolean = false

        constructor(index: Int, button: View, flag: Boolean) : this(button) {
            this.index = index
            this.flag = flag
        }

        val button: View get() = b
    }

    @JvmField
    var a: List<Button> = java.util.concurrent.CopyOnWriteArrayList()

    /**
     * Layout params of one button: in the bottom bar the buttons share the width equally, in the
     * side column each takes the full width; all but the last keep an 8dp gap to the next one.
     */
    @JvmStatic
    fun a(isLast: Boolean, isBottom: Boolean, resources: Resources): LinearLayout.LayoutParams {
        val gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
        return if (isBottom) {
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                if (!isLast) marginEnd = gap
            }
        } else {
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                if (!isLast) bottomMargin = gap
            }
        }
    }

    /**
     * Side column focus order: up and down move along [buttons] and stop at the ends; down from
     * [closeView] (above the column) goes to the first button, and up from that button back to it.
     */
    @JvmStatic
    fun e(buttons: List<Button>, closeView: View?) {
        for (i in buttons.indices) {
            val view = buttons[i].b
            view.nextFocusUpId = if (i == 0) closeView?.id ?: view.id else buttons[i - 1].b.id
            view.nextFocusDownId = if (i == buttons.size - 1) view.id else buttons[i + 1].b.id
        }
        if (closeView != null && buttons.isNotEmpty()) closeView.nextFocusDownId = buttons[0].b.id
    }

    /** The id of the first laid-out button, or -1 when there is none. */
    @JvmStatic
    fun f(): Int = a.firstOrNull()?.b?.id ?: View.NO_ID
}
