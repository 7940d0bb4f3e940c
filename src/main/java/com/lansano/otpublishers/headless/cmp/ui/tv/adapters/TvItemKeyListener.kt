/*
 * Handles D-pad keys on TV list rows and returns true when it consumes a key. Mode 0 serves
 * preference-center item rows: moving right hands focus to the other area and records the row
 * position in the adapter, the fragment arguments and a lifecycle observer, while the first and
 * last rows hold or redirect vertical moves. Other modes serve SDK list rows, where moving right
 * shows the detail fragment and the edge rows lead to the alphabet filter buttons or the button
 * area. Each check calls TvUiHelper.getDpadAction again and compares the result with one action
 * code.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.lansano.otpublishers.headless.cmp.ui.helper.TvUiHelper
import com.lansano.otpublishers.headless.cmp.ui.tv.TvButtonManager
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.FocusArea
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.LifecycleFocusObserver
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.PreferenceFocusArea
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import androidx.recyclerview.widget.RecyclerView.Adapter as ListItemAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ListItemHolder
import app.service.ColorUtils
import styles.GroupColors

class TvItemKeyListener(
    @JvmField val owner: ListItemAdapter,
    @JvmField val holder: ListItemHolder,
    @JvmField val sdkObject: Any?,
    @JvmField val mode: Int,
) : View.OnKeyListener {

    /**
     * Handles key events for list items
     *
     * @param view: The view that triggered the listener
     * @param keyCode: The key code of the key that was pressed
     * @param event: The key event
     */

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Mode 0 selects the item path and any other value selects the SDK path. The adapter,
        // holder and sdkObject must match that path's casts.
        return when (mode) {
            0 -> handleTvItemKey(keyCode, event)
            else -> handleTvSdkKey(keyCode, event)
        }
    }

    private fun handleTvItemKey(keyCode: Int, event: KeyEvent): Boolean {
        val owner = owner as TvItemAdapter
        val holder = holder as TvItemViewHolder
        val colors = sdkObject as GroupColors

        // For action 22, which equals KEYCODE_DPAD_RIGHT, the adapter remembers the row and the
        // fragment marks focus as OTHER and requested. The position then goes both to a
        // LifecycleFocusObserver on the host and into a new arguments Bundle that replaces any
        // earlier one.
        if (TvUiHelper.getDpadAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT) {
            val position = holder.adapterPosition
            owner.focusedPosition = position

            val fragment = owner.preferenceCenterFragment
            fragment.focusArea = PreferenceFocusArea.OTHER
            fragment.focusRequested = true
            val parentFragment = fragment.hostFragment
            // When hostFragment is null, no observer is added, but the rest of the hand-off still
            // runs.
            parentFragment?.lifecycle?.addObserver(LifecycleFocusObserver(fragment, 0))
            val arguments = Bundle()
            arguments.putInt("OT_FOCUSED_PC_LIST_ITEM", position)
            fragment.setArguments(arguments)

            // The row takes the highlight colors from the GroupColors passed in as sdkObject.
            val color = ColorUtils.parseColor(0, colors.highlightBackground)
            holder.itemLayout.setBackgroundColor(color)
            holder.titleView.setTextColor(
                ColorUtils.parseColor(
                    Color.DKGRAY,
                    colors.highlightText,
                ),
            )

            return true
        }

        // The helper maps key events to its own action codes (22 to 26)
        if (TvUiHelper.getDpadAction(keyCode, event) == 24) {
            owner.preferenceCenterFragment.listOwner?.refresh()
        }

        // Action 23 is consumed even when parentContainer is null and no click is sent.
        if (TvUiHelper.getDpadAction(keyCode, event) == 23) {
            owner.preferenceCenterFragment.parentContainer?.onButtonClick(23)
            return true
        }

        val position = holder.adapterPosition
        val itemView = holder.itemView

        return when {
            // On the first row, action 25 keeps focus on the row. If firstItemBlocked is set, the
            // key reaches the else branch and is not consumed.
            position == 0 &&
                TvUiHelper.getDpadAction(keyCode, event) == 25 &&
                !owner.firstItemBlocked -> {
                itemView.requestFocus()
                true
            }

            // The last row is index focusKeys.length() - 1, so with five keys it is position 4.
            // Action 26 there moves focus to the buttons when they are available, and otherwise
            // holds it on the row.
            holder.adapterPosition == owner.focusKeys.length() - 1 &&
                (
                    TvUiHelper.getDpadAction(keyCode, event) == 26
                    ) -> {
                if (owner.buttonsAvailable) {
                    val fragment = owner.preferenceCenterFragment
                    // focusRequested is cleared and focus refreshed before the buttons take focus.
                    // focusArea is set to BUTTONS last.
                    fragment.focusRequested = false
                    fragment.refreshFocus()
                    TvButtonManager.focusButtons(fragment.buttonLayout)
                    fragment.focusArea = PreferenceFocusArea.BUTTONS
                } else {
                    itemView.requestFocus()
                }
                true
            }

            else -> false
        }
    }

    private fun handleTvSdkKey(keyCode: Int, event: KeyEvent): Boolean {
        val owner = owner as SdkListAdapter
        val holder = holder as TvSdkViewHolder
        // element is read when the key arrives, so the row uses whatever JSON object the shared
        // ref holds at that moment.
        val sdkObject = sdkObject as Ref.ObjectRef<*>
        val itemView = holder.itemLayout

        return when {
            TvUiHelper.getDpadAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT -> {
                // The position is stored before the empty-object check, so it is recorded even
                // when nothing else happens.
                owner.lastFocusedPosition = holder.adapterPosition

                val sdkDetail = sdkObject.element as JSONObject
                // A row flagged IS_EMPTY_OBJECT in single-screen mode still consumes the right
                // key, but it neither shows details nor recolors.
                if (sdkDetail.has("IS_EMPTY_OBJECT") &&
                    sdkDetail.optBoolean("IS_EMPTY_OBJECT") && owner.isSingleScreen
                ) {
                    // Do nothing
                } else {
                    // Focus the Detail screen
                    val fragment = owner.sdkListFragment
                    fragment.focusArea = FocusArea.OTHER
                    fragment.shouldFocusButtons = true
                    fragment.sdkDetailFragment?.setVisible(true)

                    // Set the colors
                    val properties = owner.uiProperties
                    val color = ColorUtils.parseColor(
                        Color.GRAY,
                        properties?.itemColors?.highlightText,
                    )
                    holder.titleView.setTextColor(color)

                    val bgColor = ColorUtils.parseColor(Color.BLACK, properties?.itemColors?.highlightBackground)
                    itemView.setBackgroundColor(bgColor)
                }
                true
            }

            // The right-key branch is tested first, so right on row 0 still shows details. Action
            // 25 here focuses the filter button that matches alphabetFilter. Any other filter
            // value focuses nothing but still consumes the key.
            holder.adapterPosition == 0 && TvUiHelper.getDpadAction(keyCode, event) == 25 -> {
                val fragment = owner.sdkListFragment
                when (fragment.alphabetFilter) {
                    "A_F" -> fragment.filterAfButton.requestFocus()
                    "G_L" -> fragment.filterGlButton.requestFocus()
                    "M_R" -> fragment.filterMrButton.requestFocus()
                    "S_Z" -> fragment.filterSzButton.requestFocus()
                }
                true
            }

            holder.adapterPosition == owner.sdkItems.size - 1 &&
                TvUiHelper.getDpadAction(keyCode, event) == 26 -> {
                if (owner.isSingleScreen) {
                    val fragment = owner.sdkListFragment
                    fragment.clearButtonFocusState()
                } else {
                    // itemView here is the row's itemLayout, not holder.itemView.
                    itemView.requestFocus()
                }
                true
            }

            // Action 23 is consumed with no other effect.
            TvUiHelper.getDpadAction(keyCode, event) == 23 -> true

            else -> false
        }
    }
}
