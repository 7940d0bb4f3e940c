/*
 * Binds shabat_times_title_item, whose RelativeLayout root holds a wrapper RelativeLayout and
 * three MaterialTextViews under the same city_name, end_time and start_time IDs used by the item
 * row. Lookups run in the order city_name, end_time, start_time, wrapper. The first lookup that
 * finds no view stops bind with a NullPointerException carrying its resource name. Unlike the item
 * row, the root here is a RelativeLayout and the extra wrapper child is required.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class ShabatTimesTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView cityName;

  @NonNull
  public final MaterialTextView endTime;

  @NonNull
  public final MaterialTextView startTime;

  /**
   * Found as a descendant by ID, so it is a distinct view from rootView.
   */
  @NonNull
  public final RelativeLayout wrapper;

  private ShabatTimesTitleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView cityName, @NonNull MaterialTextView endTime,
      @NonNull MaterialTextView startTime, @NonNull RelativeLayout wrapper) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.endTime = endTime;
    this.startTime = startTime;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShabatTimesTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShabatTimesTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so even when a parent is passed the returned view is this layout's
    // root, which bind needs.
    View root = inflater.inflate(R.layout.shabat_times_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShabatTimesTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.city_name;
      MaterialTextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.end_time;
      MaterialTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.start_time;
      MaterialTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // Checked last, so a missing wrapper is reported only when all three text views were found.
      id = R.id.wrapper;
      RelativeLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      return new ShabatTimesTitleItemBinding((RelativeLayout) rootView, cityName, endTime,
          startTime, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
