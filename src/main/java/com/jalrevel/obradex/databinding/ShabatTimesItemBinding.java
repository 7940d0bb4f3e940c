/*
 * Binds shabat_times_item, a LinearLayout row with three MaterialTextViews for a city name, an end
 * time and a start time. bind looks them up in that order and returns a binding only if all three
 * exist; otherwise it throws a NullPointerException naming the first missing ID. The class only
 * holds views and sets no text.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class ShabatTimesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView cityName;

  @NonNull
  public final MaterialTextView endTime;

  @NonNull
  public final MaterialTextView startTime;

  private ShabatTimesItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView cityName, @NonNull MaterialTextView endTime,
      @NonNull MaterialTextView startTime) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.endTime = endTime;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShabatTimesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout params,
    // so a container applies its defaults when the root is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShabatTimesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shabat_times_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShabatTimesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.city_name;
      MaterialTextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      // The lookup order fixes which ID is reported: with both end_time and start_time absent, the
      // error names end_time.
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

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
      return new ShabatTimesItemBinding((LinearLayout) rootView, cityName, endTime, startTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
