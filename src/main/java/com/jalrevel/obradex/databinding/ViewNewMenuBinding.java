/*
 * Wraps a layout whose root is itself a FragmentContainerView, so binding needs no child lookups:
 * bind only checks for null and casts the root, and rootView and menuFragmentContainer are the
 * same view.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevel.obradex.R;

public final class ViewNewMenuBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView menuFragmentContainer;

  private ViewNewMenuBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView menuFragmentContainer) {
    this.rootView = rootView;
    this.menuFragmentContainer = menuFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent afterwards when asked, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.view_new_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewMenuBinding bind(@NonNull View rootView) {
    // With no children to look up, an explicit null check fails fast with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view class.
    FragmentContainerView menuFragmentContainer = (FragmentContainerView) rootView;

    return new ViewNewMenuBinding((FragmentContainerView) rootView, menuFragmentContainer);
  }
}
