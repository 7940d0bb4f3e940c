/*
 * Binds the item_navigation_subitem layout, whose root is a single MaterialButton. bind casts the
 * root and stores it twice, as getRoot and as buttonSubsection, so both refer to the same view.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jalrevel.obradex.R;

public final class ItemNavigationSubitemBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton buttonSubsection;

  private ItemNavigationSubitemBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton buttonSubsection) {
    this.rootView = rootView;
    this.buttonSubsection = buttonSubsection;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationSubitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the view is added to it by hand.
    View root = inflater.inflate(R.layout.item_navigation_subitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationSubitemBinding bind(@NonNull View rootView) {
    // The explicit check fails with a NullPointerException named rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is done; a root that is not a MaterialButton fails here with
    // ClassCastException.
    MaterialButton rootView_ = (MaterialButton) rootView;

    return new ItemNavigationSubitemBinding(rootView_,
        rootView_);
  }
}
