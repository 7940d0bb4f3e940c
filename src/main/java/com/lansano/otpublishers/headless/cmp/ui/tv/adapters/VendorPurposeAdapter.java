/*
 * Renders a JSON array of purpose strings as list rows, one row per array element, with each text
 * parsed as HTML. When a colour code is given, it tints both the text and the divider. When
 * accessibility is on, each row container becomes focusable. Binding errors are logged instead of
 * thrown, which leaves that row only partly set up.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters;

import app.service.ColorUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import com.lansano.otpublishers.headless.R;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;

public final class VendorPurposeAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * One string per row, read by index in onBindViewHolder; its length is the item count.
     */
    public final JSONArray purposes;
    public final String colorCode;

    public VendorPurposeAdapter(Context context, JSONArray purposes, String colorCode) {
        this.context = context;
        this.purposes = purposes;
        this.colorCode = colorCode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, so RecyclerView adds the row itself while the parent's
        // layout params still apply.
        return new PurposeItemViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.ot_fragment_purpose, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final String categoryColorCode = colorCode;
        final Context context = this.context;
        final PurposeItemViewHolder purposeItemViewHolder = (PurposeItemViewHolder) holder;
        // Holders are never reused because the divider is only ever hidden and never shown again;
        // a recycled first-row holder would otherwise lose its divider at other positions.
        purposeItemViewHolder.setIsRecyclable(false);
        final TextView purposeNameView = purposeItemViewHolder.purposeNameView;
        final View container = purposeItemViewHolder.container;
        final View divider = purposeItemViewHolder.divider;

        try {
            if (position == 0) {
                divider.setVisibility(View.GONE);
            }

            container.setVisibility(View.VISIBLE);
            purposeNameView.setText(androidx.core.text.HtmlCompat.fromHtml(
                    purposes.getString(position), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY));

            if (!com.lansano.otpublishers.headless.Internal.OTStringUtils.isNullOrEmpty(categoryColorCode)) {
                // Default colors: opaque black for text, opaque gray for the divider.
                purposeNameView.setTextColor(ColorUtils.parseColor(-16777216, categoryColorCode));
                divider.setBackgroundColor(ColorUtils.parseColor(-7829368, categoryColorCode));
            }

            if (app.support.ConsentUiUtils.isAccessibilityEnabled(context)) {
                container.setFocusable(true);
                container.setFocusableInTouchMode(true);
            }
        } catch (Exception e) {
            // Any failure, such as an index outside the array, stops binding at that step and is
            // only logged.
            OTLogger.b(6, "OneTrust", "error while rendering purpose items in Vendor detail screen " + e);
        }
    }

    @Override
    public int getItemCount() {
        return purposes.length();
    }
}
