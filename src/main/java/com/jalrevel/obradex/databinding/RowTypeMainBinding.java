/*
 * Binds the row_type_main layout, whose root LinearLayout is also exposed as rowContainer. bind
 * performs no child lookups, so it cannot fail on a missing ID, only on a null or non-LinearLayout
 * root.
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

public final class RowTypeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rowContainer;

  private RowTypeMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rowContainer) {
    this.rootView = rootView;
    this.rowContainer = rowContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTypeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTypeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_type_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTypeMainBinding bind(@NonNull View rootView) {
    // A null root would pass the casts below unchanged, so this check is what stops a binding from
    // holding null; it fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rowContainer and getRoot() return the same view.
    LinearLayout rowContainer = (LinearLayout) rootView;

    return new RowTypeMainBinding((LinearLayout) rootView, rowContainer);
  }
}
