/*
 * Holds the three views of one purpose row: the purpose text, its container and a divider. They
 * are found by id once, when the row view is created, so each bind reuses them.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansano.otpublishers.headless.R;

import androidx.recyclerview.widget.RecyclerView;

public final class PurposeItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView purposeNameView;
    public final RelativeLayout container;
    public final View divider;

    public PurposeItemViewHolder(View view) {
        super(view);
        this.purposeNameView = (TextView) view.findViewById(R.id.vendor_purpose);
        this.container = (RelativeLayout) view.findViewById(R.id.otsdk_fragment_purpose_container);
        this.divider = view.findViewById(R.id.otsdk_fragment_purpose_divider);
    }
}
