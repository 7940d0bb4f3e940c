/*
 * Gives typed access to the views of the ot_sdk_list_item layout under one RelativeLayout root: a
 * name, a description, an always-active text, a consent switch and a status layout. Both inflate
 * overloads end in bind. bind looks up each child by id and builds the binding only when all five
 * are found; otherwise it throws.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansano.otpublishers.headless.R;

/**
 * Typed handles to the views of one SDK row of the mobile SDK list (ot_sdk_list_item; R.java gives the
 * name consent to the agent zone's login form).
 */
public final class ConsentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root view for both, so either one
   * reaches the row's top layout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SwitchCompat consentSwitch;

  @NonNull
  public final TextView sdkAlwaysActive;

  @NonNull
  public final TextView sdkDescription;

  @NonNull
  public final TextView sdkName;

  @NonNull
  public final LinearLayout sdkStatusLayout;

  private ConsentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootLayout, @NonNull SwitchCompat consentSwitch, @NonNull TextView sdkAlwaysActive, @NonNull TextView sdkDescription, @NonNull TextView sdkName, @NonNull LinearLayout sdkStatusLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.consentSwitch = consentSwitch;
    this.sdkAlwaysActive = sdkAlwaysActive;
    this.sdkDescription = sdkDescription;
    this.sdkName = sdkName;
    this.sdkStatusLayout = sdkStatusLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so the parent still supplies layout params
    // but the view is not added yet; it is added below only when asked, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ot_sdk_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The children are checked in a fixed order, and id keeps the last id tried, so the first null
    // lookup breaks out with the missing view's id ready for the message below.
    missingId: {
      id = R.id.consent_switch;
      SwitchCompat consentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (consentSwitch == null) {
        break missingId;
      }

      id = R.id.sdk_always_active;
      TextView sdkAlwaysActive = ViewBindings.findChildViewById(rootView, id);
      if (sdkAlwaysActive == null) {
        break missingId;
      }

      id = R.id.sdk_description;
      TextView sdkDescription = ViewBindings.findChildViewById(rootView, id);
      if (sdkDescription == null) {
        break missingId;
      }

      id = R.id.sdk_name;
      TextView sdkName = ViewBindings.findChildViewById(rootView, id);
      if (sdkName == null) {
        break missingId;
      }

      id = R.id.sdk_status_layout;
      LinearLayout sdkStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (sdkStatusLayout == null) {
        break missingId;
      }

      // The casts need the layout's root to be a RelativeLayout; any other root type makes them
      // throw ClassCastException.
      return new ConsentBinding((RelativeLayout) rootView, (RelativeLayout) rootView, consentSwitch, sdkAlwaysActive, sdkDescription, sdkName, sdkStatusLayout);
    }
    // getResourceName returns the full resource name, so a missing description gives "Missing
    // required view with ID: " followed by a name ending in id/sdk_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
