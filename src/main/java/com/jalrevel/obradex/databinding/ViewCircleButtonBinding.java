/*
 * Holds typed references to a next button and a circular progress indicator under a FrameLayout
 * root, built either by inflating the layout or by binding an existing view. bind looks up each
 * child by id in turn, stops at the first one absent and throws with that id's resource name, so a
 * returned binding always has every field set.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jalrevel.obradex.R;

public final class ViewCircleButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  private ViewCircleButtonBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull CircularProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCircleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCircleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the bare root; attaching is done by hand
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_circle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCircleButtonBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so breaking out of the labeled block reports exactly
    // the child that was not found.
    int id;
    missingId: {
      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewCircleButtonBinding((FrameLayout) rootView, buttonNext, progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
