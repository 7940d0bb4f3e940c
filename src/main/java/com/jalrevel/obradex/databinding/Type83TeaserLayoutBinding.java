/*
 * Keeps the root LinearLayout of a teaser layout that binds no child views, so getRoot is all it
 * exposes. Each inflate path inflates the layout resource and then calls bind, which checks for
 * null and casts the root.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevel.obradex.R;

public final class Type83TeaserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private Type83TeaserLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Type83TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Type83TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; attaching is a separate step below that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.type_83_teaser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Type83TeaserLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a LinearLayout, otherwise ClassCastException.
    return new Type83TeaserLayoutBinding((LinearLayout) rootView);
  }
}
