package com.lansano.otpublishers.headless.cmp.ui.tv

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * The action buttons (confirm, accept all, reject all) of the TV consent screens: it places them
 * in the side column or the bottom bar, chains their D-pad focus, and remembers which of them
 * last held focus so the screens can send focus back to the button area.
 */
object TvButtonManager {

    /** One placed button. */
    class ButtonItem(@JvmField val button: View)

    /** The shared focus memory of the button area. */
    class FocusState {
        /** Id of the button that last held focus, or View.NO_ID. */
        @JvmField var focusId: Int = View.NO_ID
        /** The layout the buttons were last placed in. */
        @JvmField var container: ViewGroup? = null
    }

    /** The visible buttons in their focus order, as last placed. */
    @JvmField
    val buttons: MutableList<ButtonItem> = ArrayList()

    @JvmField
    val buttonStates: FocusState = FocusState()

    @JvmStatic
    val state: FocusState
        get() = buttonStates

    @JvmStatic
    val instance: FocusState
        get() = buttonStates

    @JvmStatic
    fun getFocusId(): Int = buttonStates.focusId

    /** Forgets the last focused button, so focus next enters the area at its first button. */
    @JvmStatic
    fun resetFocus(focusState: FocusState?) {
        focusState?.focusId = View.NO_ID
    }

    @JvmStatic
    fun reset(focusState: FocusState?) = resetFocus(focusState)

    /** Focus to the remembered button when it is still in [container], else to its first visible button. */
    @JvmStatic
    fun requestButtonFocus(container: ViewGroup?): Boolean {
        val layout = container ?: buttonStates.container ?: return false
        val remembered = if (buttonStates.focusId != View.NO_ID) layout.findViewById<View>(buttonStates.focusId) else null
        if (remembered != null && remembered.visibility == View.VISIBLE && remembered.requestFocus()) return true
        val first = buttons.map { it.button }.firstOrNull { it.visibility == View.VISIBLE && it.parent === layout }
            ?: (0 until layout.childCount).map { layout.getChildAt(it) }.firstOrNull { it.visibility == View.VISIBLE && it.isFocusable }
        return first?.requestFocus() ?: false
    }

    @JvmStatic
    fun focusButtons(container: ViewGroup?): Boolean = requestButtonFocus(container)

    @JvmStatic
    fun focusBottomButtons(focusState: FocusState?): Boolean = requestButtonFocus(focusState?.container)

    /**
     * Side column: the buttons stay in [buttonLayout] one below the other; up from the first goes
     * to [sdkListBackView]; the divider shows when any button does.
     */
    @JvmStatic
    fun setupButtonsLayout(
        buttonLayout: ViewGroup,
        confirmButton: View,
        acceptButton: View,
        rejectButton: View,
        sdkListBackView: View?,
        buttonDivider: View?,
        uiProperties: Any?,
        resources: Resources,
    ) {
        val visible = register(buttonLayout, listOf(acceptButton, rejectButton, confirmButton))
        for (i in visible.indices) {
            val button = visible[i]
            button.nextFocusUpId = if (i == 0) sdkListBackView?.id ?: button.id else visible[i - 1].id
            button.nextFocusDownId = if (i == visible.size - 1) button.id else visible[i + 1].id
        }
        buttonDivider?.visibility = if (visible.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Bottom bar: the (detached) buttons are added to [buttonLayout] side by side with a thin
     * divider between them; left and right move along the bar and stop at its ends.
     */
    @JvmStatic
    fun setupButtonsWithDivider(
        buttonLayout: ViewGroup,
        confirmButton: View,
        acceptButton: View,
        rejectButton: View,
        uiProperties: Any?,
        resources: Resources,
    ) {
        buttonLayout.removeAllViews()
        val all = listOf(acceptButton, rejectButton, confirmButton)
        val gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
        all.forEachIndexed { index, button ->
            if (index > 0) {
                val divider = View(buttonLayout.context)
                val params = LinearLayout.LayoutParams(gap, ViewGroup.LayoutParams.MATCH_PARENT)
                divider.layoutParams = params
                buttonLayout.addView(divider)
            }
            buttonLayout.addView(button)
        }
        val visible = register(buttonLayout, all)
        for (i in visible.indices) {
            val button = visible[i]
            button.nextFocusLeftId = if (i == 0) button.id else visible[i - 1].id
            button.nextFocusRightId = if (i == visible.size - 1) button.id else visible[i + 1].id
        }
    }

    /** Records the visible buttons and their layout, and remembers whichever of them takes focus. */
    private fun register(layout: ViewGroup, candidates: List<View>): List<View> {
        val visible = candidates.filter { it.visibility == View.VISIBLE }
        buttons.clear()
        visible.forEach { buttons.add(ButtonItem(it)) }
        buttonStates.container = layout
        for (button in visible) {
            val previous = button.onFocusChangeListener
            button.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) buttonStates.focusId = v.id
                previous?.onFocusChange(v, hasFocus)
            }
        }
        return visible
    }
}
