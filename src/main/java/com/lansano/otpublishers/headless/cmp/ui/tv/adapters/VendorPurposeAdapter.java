package com.lansano.otpublishers.headless.cmp.ui.tv.adapters;

import H5.L_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.S_2;

import com.lansano.otpublishers.headless.R;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;

/**
 * Binds each string in purposes to one row. The row count is read from purposes.length() on every
 * call.
 */
public final class VendorPurposeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final JSONArray purposes;
    public final String colorCode;

    public VendorPurposeAdapter(Context context, JSONArray purposes, String colorCode) {
        this.context = context;
        this.purposes = purposes;
        this.colorCode = colorCode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PurposeItemViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.ot_fragment_purpose, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final String categoryColorCode = colorCode;
        final Context context = this.context;
        final PurposeItemViewHolder purposeItemViewHolder = (PurposeItemViewHolder) holder;
        purposeItemViewHolder.o(false);
        final TextView purposeNameView = purposeItemViewHolder.purposeNameView;
        final View container = purposeItemViewHolder.container;
        final View divider = purposeItemViewHolder.divider;

        try {
            // Only the row at position 0 hides its divider.
            if (position == 0) {
                divider.setVisibility(View.GONE);
            }

            container.setVisibility(View.VISIBLE);
            // getString throws for a missing index. The catch below logs that, and the row keeps
            // whatever was already set on it.
            com.lansano.otpublishers.headless.cmp.ui.helper.d_2.d(context, purposeNameView,
                    purposes.getString(position), com.bumptech.glide.c_2.c(context));

            if (!com.lansano.otpublishers.headless.Internal.a_2.h(categoryColorCode)) {
                // Default colors: opaque black for text, opaque gray for the divider.
                purposeNameView.setTextColor(L_2.b(-16777216, categoryColorCode));
                divider.setBackgroundColor(L_2.b(-7829368, categoryColorCode));
            }

            if (J9.c_2.T(context)) {
                container.setFocusable(true);
                container.setFocusableInTouchMode(true);
            }
        } catch (Exception e) {
            // Any failure is logged here, not rethrown, so the row can be left partly bound.
            S_2.s("error while rendering purpose items in Vendor detail screen ", e, 6, "OneTrust");
        }
    }

    @Override
    public int getItemCount() {
        return purposes.length();
    }
}
