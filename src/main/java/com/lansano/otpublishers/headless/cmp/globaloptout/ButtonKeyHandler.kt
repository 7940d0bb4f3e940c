/*
 * Routes key events from dialog buttons and TV list rows to actions, picking the branch by the
 * constructor's kind and casting owner and target to the types that branch expects. Kinds 0 to 5
 * wrap the target in a ClickAction with a fixed id and run it only when D-pad center or Enter is
 * released. Kinds 6 to 11 and the default branch pass each key through TvUiHelper.keyCodeAction
 * and compare the result to decide whether to move focus, change the selection or recolour the
 * row. The Boolean returned tells Android whether the event was consumed; false lets the view and
 * its parents handle the key as usual.
 */
package com.lansano.otpublishers.headless.cmp.globaloptout

import actions.ClickAction
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import app.scroll.DeferredTask
import app.service.ColorUtils
import com.lansano.otpublishers.headless.cmp.ui.helper.TvUiHelper
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.ItemDetailsViewHolder
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.PurposeVendorAdapter
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.TvGroupAdapter
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.TvGroupViewHolder
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.TvPurposeAdapter

/**
 * One instance serves one view. Kind is fixed at construction, and owner and target must match the
 * types the chosen branch casts to, or a null or mismatched value makes the cast throw on the
 * first key event.
 */
class ButtonKeyHandler(
    val kind: Int,
    val owner: Any?,
    val target: Any?,
) : View.OnKeyListener {

    /**
     * Called for both key-down and key-up. Kinds 0 to 5 act only on ACTION_UP, so they return
     * false for the matching key-down and leave it unconsumed.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun onKey(buttonclicked: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Kinds 0 to 11 have their own branches. Any other value, negative ones included, falls
        // through to the TvGroupAdapter branch instead of being rejected.
        return when (kind) {
            // 0: GlobalOptOutDialog close action
            0 -> {
                // The cast checks that owner is a GlobalOptOutDialog before any key is handled;
                // any other owner throws here.
                val dlg = owner as GlobalOptOutDialog
                // The action is built on every key event, before the key is checked, so the target
                // cast runs even for keys that are then ignored.
                val action = ClickAction(target as EmailDialogCallback, 11)
                // Matching ACTION_UP fires the action once per press, because a held key repeats
                // only ACTION_DOWN.
                if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) && event.action == KeyEvent.ACTION_UP) {
                    action.invoke()
                    true
                } else false
            }

            // 1: GlobalOptOutDialog cancel action
            1 -> {
                val dlg = owner as GlobalOptOutDialog
                // Same confirm-key rule as kind 0, with id 12.
                val action = ClickAction(target as EmailDialogCallback, 12)
                if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) && event.action == KeyEvent.ACTION_UP) {
                    action.invoke()
                    true
                } else false
            }

            // 2: GlobalOptOutDialog submit action
            2 -> {
                val dlg = owner as GlobalOptOutDialog
                // Same rule again, but ClickAction gets a DeferredTask here instead of the
                // EmailDialogCallback used by kinds 0 and 1.
                val action = ClickAction(target as DeferredTask, 13)
                if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) && event.action == KeyEvent.ACTION_UP) {
                    action.invoke()
                    true
                } else false
            }

            // 3: OptOutDialogFragment close action
            3 -> {
                val dlg = owner as OptOutDialogFragment
                // The OptOutDialogFragment kinds 3 to 5 follow kinds 0 to 2 with ids 14 to 16.
                // Close and cancel take a LayoutTask as target, and submit takes a DeferredTask.
                val action = ClickAction(target as LayoutTask, 14)
                if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) && event.action == KeyEvent.ACTION_UP) {
                    action.invoke()
                    true
                } else false
            }

            // 4: OptOutDialogFragment cancel action
            4 -> {
                val dlg = owner as OptOutDialogFragment
                val action = ClickAction(target as LayoutTask, 15)
                if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) && event.action == KeyEvent.ACTION_UP) {
                    action.invoke()
                    true
                } else false
            }

            // 5: OptOutDialogFragment submit action
            5 -> {
                val dlg = owner as OptOutDialogFragment
                val action = ClickAction(target as DeferredTask, 16)
                if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) && event.action == KeyEvent.ACTION_UP) {
                    action.invoke()
                    true
                } else false
            }

            // 6: TvGroupAdapter row keys
            6 -> {
                // In kinds 6 and 8 to 11 owner is the adapter and target the holder.
                val adapter = owner as TvGroupAdapter
                val groupHolder = target as TvGroupViewHolder
                when {
                    // Right commits this row as the selection. The position is stored, the
                    // listener refreshes, and only then is the holder recoloured, so within this
                    // call the colours are applied last.
                    TvUiHelper.keyCodeAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder
                        // is not bound to a position, and that value would be stored as is.
                        adapter.selectedPosition = groupHolder.bindingAdapterPosition
                        adapter.listener.refresh()
                        // apply UI props to selected holder
                        adapter.uiProperties?.groupColors?.let {
                            // Null or empty colour strings are skipped, so the holder keeps its
                            // current colour. Text is parsed with Color.DKGRAY as the first
                            // argument and background with Color.GRAY.
                            it.textColor?.takeIf { text -> text.isNotEmpty() }?.let { text ->
                                val c = ColorUtils.parseColor(Color.DKGRAY, text)
                                groupHolder.titleText.setTextColor(c)
                            }
                            it.backgroundColor?.takeIf { bg -> bg.isNotEmpty() }?.let { bg ->
                                groupHolder.bgView.setBackgroundColor(ColorUtils.parseColor(Color.GRAY, bg))
                            }
                        }
                        true
                    }
                    // Only the first row reacts to the value 25, which collapses the list through
                    // the listener. Because the branches are tested in order, a key that maps to
                    // D-pad right never reaches this one.
                    groupHolder.bindingAdapterPosition == 0 && TvUiHelper.keyCodeAction(keyCode, event) == 25 -> {
                        adapter.listener.collapse()
                        true
                    }
                    // Center is consumed without any action, so it is kept from the view's own key
                    // handling.
                    TvUiHelper.keyCodeAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_CENTER -> {
                        true
                    }
                    // On the last row the value 26 runs focusButtonsAction when isFocusOnButtons
                    // is set. Otherwise it re-requests focus on the row itself. The key is
                    // consumed in both cases, even when focusButtonsAction is null. With an empty
                    // groups list, size - 1 is -1.
                    groupHolder.bindingAdapterPosition == adapter.groups.size - 1 && TvUiHelper.keyCodeAction(keyCode, event) == 26 -> {
                        if (adapter.isFocusOnButtons) {
                            adapter.focusButtonsAction?.invoke()
                        } else {
                            groupHolder.itemView.requestFocus()
                        }
                        true
                    }
                    else -> false
                }
            }

            // 7: PurposeVendorAdapter row keys
            7 -> {
                // Here owner is the holder and target the adapter, the reverse of kinds 6 and 8 to
                // 11.
                val holder = owner as RecyclerView.ViewHolder
                val adapter = target as PurposeVendorAdapter
                when {
                    // The last row is found through adapter.label.length(). With the value 26,
                    // onItemSelected(26) is called when isFocusTrapped is set; otherwise focus
                    // stays on this row.
                    TvUiHelper.keyCodeAction(keyCode, event) == 26 && holder.bindingAdapterPosition == adapter.label.length() - 1 -> {
                        if (adapter.isFocusTrapped) {
                            adapter.listener.onItemSelected(26)
                        } else {
                            holder.itemView.requestFocus()
                        }
                        true
                    }
                    TvUiHelper.keyCodeAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        adapter.listener.onItemSelected(KeyEvent.KEYCODE_DPAD_RIGHT)
                        true
                    }
                    TvUiHelper.keyCodeAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT -> {
                        // The key is consumed only when handleLeftKey reports true for this
                        // holder.
                        if (adapter.handleLeftKey(holder)) true else false
                    }
                    // The values 24 and center dismiss through the listener but return false, so
                    // the key also continues to the view's default handling.
                    TvUiHelper.keyCodeAction(keyCode, event) == 24 || TvUiHelper.keyCodeAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_CENTER -> {
                        adapter.listener.onDismiss()
                        false
                    }
                    else -> false
                }
            }

            // 8: TvPurposeAdapter row keys (MenuWrapper)
            8 -> {
                // Kinds 8 to 11 run the same three checks and differ only in the holder cast, so a
                // change to one branch has to be repeated in the other three.
                val adapter = owner as TvPurposeAdapter
                val holder = target as RecyclerView.ViewHolder
                when {
                    TvUiHelper.keyCodeAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        // Right hands focus to the fragment through moveFocus, whatever the row
                        // position.
                        adapter.fragment.moveFocus(KeyEvent.KEYCODE_DPAD_RIGHT)
                        true
                    }
                    // The last row is found by itemCount. The value 26 goes to the fragment when
                    // wrapFocus is set; otherwise focus is kept on this row.
                    holder.bindingAdapterPosition == adapter.itemCount - 1 && TvUiHelper.keyCodeAction(keyCode, event) == 26 -> {
                        if (adapter.wrapFocus) adapter.fragment.moveFocus(26)
                        else holder.itemView.requestFocus()
                        true
                    }
                    TvUiHelper.keyCodeAction(keyCode, event) == 24 || TvUiHelper.keyCodeAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_CENTER -> {
                        // The values 24 and center forward 24 to filterController when it exists.
                        // The row is then made unfocusable, so focus cannot return to it until
                        // isFocusable is set to true again.
                        adapter.fragment.filterController?.handleKey(24)
                        holder.itemView.isFocusable = false
                        true
                    }
                    else -> false
                }
            }

            // 9: TvPurposeAdapter row keys (TvPurposeItemViewHolder)
            9 -> {
                // Same logic as kind 8.
                val adapter = owner as TvPurposeAdapter
                val holder = target as RecyclerView.ViewHolder
                when {
                    TvUiHelper.keyCodeAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        adapter.fragment.moveFocus(KeyEvent.KEYCODE_DPAD_RIGHT)
                        true
                    }
                    holder.bindingAdapterPosition == adapter.itemCount - 1 && TvUiHelper.keyCodeAction(keyCode, event) == 26 -> {
                        if (adapter.wrapFocus) adapter.fragment.moveFocus(26)
                        else holder.itemView.requestFocus()
                        true
                    }
                    TvUiHelper.keyCodeAction(keyCode, event) == 24 || TvUiHelper.keyCodeAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_CENTER -> {
                        adapter.fragment.filterController?.handleKey(24)
                        holder.itemView.isFocusable = false
                        true
                    }
                    else -> false
                }
            }

            // 10: TvPurposeAdapter row keys (ItemDetailsViewHolder)
            10 -> {
                val adapter = owner as TvPurposeAdapter
                // Unlike kinds 8, 9 and 11, target must be an ItemDetailsViewHolder, so a plain
                // ViewHolder throws here.
                val holder = target as ItemDetailsViewHolder
                when {
                    TvUiHelper.keyCodeAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        adapter.fragment.moveFocus(KeyEvent.KEYCODE_DPAD_RIGHT)
                        true
                    }
                    holder.bindingAdapterPosition == adapter.itemCount - 1 && TvUiHelper.keyCodeAction(keyCode, event) == 26 -> {
                        if (adapter.wrapFocus) adapter.fragment.moveFocus(26)
                        else holder.itemView.requestFocus()
                        true
                    }
                    TvUiHelper.keyCodeAction(keyCode, event) == 24 || TvUiHelper.keyCodeAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_CENTER -> {
                        adapter.fragment.filterController?.handleKey(24)
                        holder.itemView.isFocusable = false
                        true
                    }
                    else -> false
                }
            }

            // 11: TvPurposeAdapter row keys (TvPurposeFooterViewHolder)
            11 -> {
                // Same logic as kind 8.
                val adapter = owner as TvPurposeAdapter
                val holder = target as RecyclerView.ViewHolder
                when {
                    TvUiHelper.keyCodeAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        adapter.fragment.moveFocus(KeyEvent.KEYCODE_DPAD_RIGHT)
                        true
                    }
                    holder.bindingAdapterPosition == adapter.itemCount - 1 && TvUiHelper.keyCodeAction(keyCode, event) == 26 -> {
                        if (adapter.wrapFocus) adapter.fragment.moveFocus(26)
                        else holder.itemView.requestFocus()
                        true
                    }
                    TvUiHelper.keyCodeAction(keyCode, event) == 24 || TvUiHelper.keyCodeAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_CENTER -> {
                        adapter.fragment.filterController?.handleKey(24)
                        holder.itemView.isFocusable = false
                        true
                    }
                    else -> false
                }
            }

            // default: TvGroupAdapter row keys
            else -> {
                // Same logic as kind 6, for TvGroupAdapter and TvGroupViewHolder.
                val adapter = owner as TvGroupAdapter
                // Reached for every kind outside 0 to 11, negative ones included, so owner must
                // still be a TvGroupAdapter and target a TvGroupViewHolder.
                val groupHolder = target as TvGroupViewHolder
                when {
                    TvUiHelper.keyCodeAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        adapter.selectedPosition = groupHolder.bindingAdapterPosition
                        adapter.listener.refresh()
                        adapter.uiProperties?.groupColors?.let {
                            it.textColor?.takeIf { text -> text.isNotEmpty() }?.let { text -> groupHolder.titleText.setTextColor(ColorUtils.parseColor(Color.DKGRAY, text)) }
                            it.backgroundColor?.takeIf { bg -> bg.isNotEmpty() }?.let { bg -> groupHolder.bgView.setBackgroundColor(ColorUtils.parseColor(Color.GRAY, bg)) }
                        }
                        true
                    }
                    groupHolder.bindingAdapterPosition == 0 && TvUiHelper.keyCodeAction(keyCode, event) == 25 -> {
                        adapter.listener.collapse()
                        true
                    }
                    TvUiHelper.keyCodeAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_CENTER -> {
                        true
                    }
                    // Same last-row rule as kind 6: either the button action runs or focus stays
                    // on the row, and the key is consumed either way.
                    groupHolder.bindingAdapterPosition == adapter.groups.size - 1 && TvUiHelper.keyCodeAction(keyCode, event) == 26 -> {
                        if (adapter.isFocusOnButtons) {
                            adapter.focusButtonsAction?.invoke()
                        } else {
                            groupHolder.itemView.requestFocus()
                        }
                        true
                    }
                    else -> false
                }
            }
        }
    }
}
