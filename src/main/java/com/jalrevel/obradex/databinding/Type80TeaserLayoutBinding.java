/*
 * Wraps an inflated teaser layout whose root is a LinearLayout holding one AdManagerAdView, and
 * gives typed access to both. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind
 * checks that the ad view is present before it builds the object.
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

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.jalrevel.obradex.R;

public final class Type80TeaserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdManagerAdView dfpType80Id;

  private Type80TeaserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AdManagerAdView dfpType80Id) {
    this.rootView = rootView;
    this.dfpType80Id = dfpType80Id;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Type80TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Type80TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params and bind
    // receives the layout's own root rather than the parent. Attaching happens below; passing true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.type_80_teaser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Type80TeaserLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.dfp_type_80_id;
      AdManagerAdView dfpType80Id = ViewBindings.findChildViewById(rootView, id);
      if (dfpType80Id == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new Type80TeaserLayoutBinding((LinearLayout) rootView, dfpType80Id);
    }
    // Reached only through the break, when id still holds the failed lookup; getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
