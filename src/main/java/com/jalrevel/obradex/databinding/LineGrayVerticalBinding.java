/*
 * View binding for the vertical gray line layout, holding just its LinearLayout root with no child
 * lookups. Both inflate overloads end in bind, and the root is attached to a parent only when the
 * caller asks.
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

public final class LineGrayVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LineGrayVerticalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineGrayVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineGrayVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the new root; the root is added to the parent
    // afterwards only when attachToParent is true, and a null parent then fails.
    View root = inflater.inflate(R.layout.line_gray_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineGrayVerticalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root stops here with a NullPointerException named rootView, before the cast below
      // can run.
      throw new NullPointerException("rootView");
    }

    return new LineGrayVerticalBinding((LinearLayout) rootView);
  }
}
