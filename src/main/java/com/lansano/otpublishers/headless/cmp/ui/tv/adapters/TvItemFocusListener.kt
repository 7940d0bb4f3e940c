/*
 * Recolors a TV list row as it gains or loses focus, choosing a path by mode. In mode 0 a focused
 * item row also passes its position and JSON object to the preference-center fragment, either
 * directly or through a posted TvItemTaskRunnable. Any other mode only recolors a vendor row
 * through ComposeUtils.applyThemeColors.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import apkverify.ComposeUtils
import org.json.JSONObject
import androidx.recyclerview.widget.RecyclerView.Adapter as ListItemAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ListItemHolder
import app.service.ColorUtils
import styles.GroupColors
import app.support.ConsentUiUtils

class TvItemFocusListener(
    @JvmField val holder: ListItemHolder,
    @JvmField val owner: ListItemAdapter,
    @JvmField val data: Any?,
    @JvmField val menuProperty: Any?,
    @JvmField val mode: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Mode 0 selects the item path, and every other value selects the vendor path. The
        // constructor arguments must match the types that path casts to, or the cast throws
        // ClassCastException.
        when (mode) {
            0 -> handleTvItemFocusChange(hasFocus)
            else -> handleTvVendorFocusChange(hasFocus)
        }
    }

    private fun handleTvItemFocusChange(hasFocus: Boolean) {
        val item = holder as TvItemViewHolder
        val adapter = owner as TvItemAdapter
        val colors = menuProperty as GroupColors
        val titleView = item.titleView
        val layout = item.itemLayout

        if (hasFocus) {
            val position = item.adapterPosition
            val accessibilityManager =
                ConsentUiUtils.getEnabledAccessibilityManager(adapter.context)
            val jsonObject = data as JSONObject

            // When an accessibility manager is present, the hand-off is posted to the row's
            // message queue instead of running at once. It is skipped when the row has no adapter
            // position yet.
            if (accessibilityManager != null) {
                if (position != RecyclerView.NO_POSITION) {
                    item.itemView.post(
                        TvItemTaskRunnable(position, 0, item, adapter, jsonObject),
                    )
                }
            } else {
                adapter.preferenceCenterFragment.focusItem(position, jsonObject)
            }

            // Colors are set on both gain and loss, so a row that loses focus returns to its
            // unfocused look.
            layout.setBackgroundColor(ColorUtils.parseColor(0, colors.focusedBackground))
            titleView.setTextColor(ColorUtils.parseColor(Color.GRAY, colors.focusedText))
        } else {
            layout.setBackgroundColor(ColorUtils.parseColor(0, colors.unfocusedBackground))
            titleView.setTextColor(ColorUtils.parseColor(Color.GRAY, colors.unfocusedText))
        }
    }

    private fun handleTvVendorFocusChange(hasFocus: Boolean) {
        val holder = holder as TvVendorViewHolder
        val owner = owner as PurposeVendorAdapter

        if (hasFocus) {
            // Both theme colors must be non-null here, or the !! operators throw.
            val bgColor = owner.parentFragment.theme.colors.focusBackground!!
            val textColor = owner.parentFragment.theme.colors.focusText!!
            ComposeUtils.applyThemeColors(holder, bgColor, textColor)
        } else {
            // On focus loss, data gives the background, with "#696969" used when it is null.
            // menuProperty must be a non-null String for the text color.
            ComposeUtils.applyThemeColors(
                holder,
                data as String? ?: "#696969",
                menuProperty as String,
            )
        }
    }
}
