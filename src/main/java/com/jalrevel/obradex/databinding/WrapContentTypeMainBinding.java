/*
 * Binds the wrap_content_type_main layout, whose only bound view is its LinearLayout root, exposed
 * both through getRoot and as wrapContentMainContainer. inflate builds the tree and passes it to
 * bind, which needs no id lookups.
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

public final class WrapContentTypeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wrapContentMainContainer;

  private WrapContentTypeMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wrapContentMainContainer) {
    this.rootView = rootView;
    this.wrapContentMainContainer = wrapContentMainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrapContentTypeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrapContentTypeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wrap_content_type_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrapContentTypeMainBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with a message naming
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same object; a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout wrapContentMainContainer = (LinearLayout) rootView;

    return new WrapContentTypeMainBinding((LinearLayout) rootView, wrapContentMainContainer);
  }
}
