/*
 * Wraps an inflated fragment_phone_confirmation layout in one object that holds typed references
 * to its root and four child views. The inflate overloads build the view tree and hand its root to
 * bind. bind looks up each required id in turn and either returns a fully filled binding or
 * throws, naming the first id it could not find. Callers then reach the views through the public
 * fields and attach getRoot() to the screen.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jalrevel.obradex.R;

/**
 * Holds the views of R.layout.fragment_phone_confirmation: resend and password buttons, progress and toolbar.
 */
public final class FragmentPhoneConfirmationBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonPassword;

  @NonNull
  public final MaterialButton buttonResend;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentPhoneConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonPassword, @NonNull MaterialButton buttonResend, @NonNull CircularProgressIndicator progressIndicator, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonPassword = buttonPassword;
    this.buttonResend = buttonResend;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent, while leaving the attach decision to the next step.
    View root = inflater.inflate(R.layout.fragment_phone_confirmation, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneConfirmationBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id that failed.
    // Lookups run in the order shown, so when several views are missing, the first one listed is
    // reported.
    int id;
    missingId: {
      id = R.id.button_password;
      MaterialButton buttonPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonPassword == null) {
        break missingId;
      }

      id = R.id.button_resend;
      MaterialButton buttonResend = ViewBindings.findChildViewById(rootView, id);
      if (buttonResend == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new FragmentPhoneConfirmationBinding((ConstraintLayout) rootView, buttonPassword, buttonResend, progressIndicator, toolbar);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows the id as
    // written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
