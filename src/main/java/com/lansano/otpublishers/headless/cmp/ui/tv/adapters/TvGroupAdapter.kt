package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ButtonProperty

/**
 * The TV list of groups (categories) beside a consent screen's details. selectedPosition is the
 * row the details pane shows; a row's D-pad keys go through ButtonKeyHandler: right selects the
 * row and refreshes the pane, key 25 on the first row collapses the list, key 26 on the last row
 * moves to the buttons (focusButtonsAction) when isFocusOnButtons.
 */
abstract class TvGroupAdapter(
    @JvmField val groups: List<Any?>,
    @JvmField val listener: Listener,
) : RecyclerView.Adapter<TvGroupViewHolder>() {

    interface Listener {
        fun refresh()
        fun collapse()
    }

    /** The selected row's colours: groupColors.textColor and groupColors.backgroundColor. */
    class Style {
        @JvmField var groupColors: ButtonProperty? = null
    }

    @JvmField var selectedPosition = -1
    @JvmField var uiProperties: Style? = null
    @JvmField var isFocusOnButtons = false
    @JvmField var focusButtonsAction: (() -> Unit)? = null

    override fun getItemCount(): Int = groups.size
}
