/*
 * Binds the date_live_field layout, rooted at a RelativeLayout, to typed references for a clock
 * image, a date text, and a live section made of a layout, an image and a text. Both inflate
 * overloads end in bind. bind looks up the five children in a fixed order and either returns a
 * fully populated instance or throws, naming the first absent ID.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class DateLiveFieldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final TextView mainDate;

  @NonNull
  public final ImageView mainLiveImage;

  @NonNull
  public final RelativeLayout mainLiveLayout;

  @NonNull
  public final MaterialTextView mainLiveText;

  private DateLiveFieldBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clock,
      @NonNull TextView mainDate, @NonNull ImageView mainLiveImage,
      @NonNull RelativeLayout mainLiveLayout, @NonNull MaterialTextView mainLiveText) {
    this.rootView = rootView;
    this.clock = clock;
    this.mainDate = mainDate;
    this.mainLiveImage = mainLiveImage;
    this.mainLiveLayout = mainLiveLayout;
    this.mainLiveText = mainLiveText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateLiveFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateLiveFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; it is added to parent
    // only when asked, and bind then works on that root.
    View root = inflater.inflate(R.layout.date_live_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateLiveFieldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: clock, main_date, main_live_image, main_live_layout,
    // main_live_text. id is reassigned before each one, so a break carries the ID that failed, and
    // later children are never searched.
    missingId: {
      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.main_date;
      TextView mainDate = ViewBindings.findChildViewById(rootView, id);
      if (mainDate == null) {
        break missingId;
      }

      id = R.id.main_live_image;
      ImageView mainLiveImage = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveImage == null) {
        break missingId;
      }

      id = R.id.main_live_layout;
      // mainLiveImage and mainLiveText are searched from rootView, not from inside mainLiveLayout,
      // so bind does not check where they sit in the hierarchy.
      RelativeLayout mainLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveLayout == null) {
        break missingId;
      }

      id = R.id.main_live_text;
      MaterialTextView mainLiveText = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view of another type, even when all
      // five children were found.
      return new DateLiveFieldBinding((RelativeLayout) rootView, clock, mainDate, mainLiveImage,
          mainLiveLayout, mainLiveText);
    }
    // Reached only by a break; the resource name of the failing ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
