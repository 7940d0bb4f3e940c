/*
 * Binds view_nav_host_container, whose root FragmentContainerView has no child views to look up.
 * bind therefore only checks for null and casts, and inflate builds the view tree and passes it
 * through bind.
 */
package com.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevel.obradex.R;

/**
 * Holds view_nav_host_container, whose only view is its root: the container of the navigation
 * host fragment.
 */
public final class ViewNavHostContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  private ViewNavHostContainerBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavHostContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavHostContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the attach step below controls adding the root; the
    // parent is still passed so the inflater can build layout parameters from it.
    View root = inflater.inflate(R.layout.view_nav_host_container, parent, false);
    // Attaching with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavHostContainerBinding bind(@NonNull View rootView) {
    // This method does no lookups that would fail on a null root, so it checks explicitly; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FragmentContainerView throws ClassCastException here.
    return new ViewNavHostContainerBinding((FragmentContainerView) rootView);
  }
}
