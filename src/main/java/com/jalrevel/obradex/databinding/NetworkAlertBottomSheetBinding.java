/*
 * Wraps the no-network sheet layout without data binding. inflate loads network_alert_bottom_sheet
 * and hands the root to bind, which looks up four required children by id and stores them in final
 * fields. bind stops at the first child it cannot find and throws with that child's resource name,
 * so a returned instance always holds all four views. The root must be a ConstraintLayout, since
 * bind casts it.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevel.obradex.R;
import com.renvevik.custom.BoldHebrewCheckTextView;

/**
 * Holds the no-network bottom sheet layout: the close icon, the title, the message and the button
 * to the device's network settings.
 */
public final class NetworkAlertBottomSheetBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView networkAlertCloseButton;

  @NonNull
  public final BoldHebrewCheckTextView networkAlertMessage;

  @NonNull
  public final BoldHebrewCheckTextView networkAlertSettingsButton;

  @NonNull
  public final TextView networkAlertTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private NetworkAlertBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView networkAlertCloseButton,
      @NonNull BoldHebrewCheckTextView networkAlertMessage,
      @NonNull BoldHebrewCheckTextView networkAlertSettingsButton,
      @NonNull TextView networkAlertTitle) {
    this.rootView = rootView;
    this.networkAlertCloseButton = networkAlertCloseButton;
    this.networkAlertMessage = networkAlertMessage;
    this.networkAlertSettingsButton = networkAlertSettingsButton;
    this.networkAlertTitle = networkAlertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkAlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root-level layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkAlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when asked to attach: the parent still supplies layout
    // params, and the view is added exactly once below.
    View root = inflater.inflate(R.layout.network_alert_bottom_sheet, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkAlertBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so after a break it names the view that was missing.
    int id;
    missingId: {
      // The first child not found stops the search, and the message names its ID.
      id = R.id.network_alert_close_button;
      ImageView networkAlertCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (networkAlertCloseButton == null) {
        break missingId;
      }

      id = R.id.network_alert_message;
      BoldHebrewCheckTextView networkAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (networkAlertMessage == null) {
        break missingId;
      }

      id = R.id.network_alert_settings_button;
      BoldHebrewCheckTextView networkAlertSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (networkAlertSettingsButton == null) {
        break missingId;
      }

      id = R.id.network_alert_title;
      TextView networkAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkAlertTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root of another view type throws
      // ClassCastException at this cast.
      return new NetworkAlertBottomSheetBinding((ConstraintLayout) rootView,
          networkAlertCloseButton, networkAlertMessage, networkAlertSettingsButton,
          networkAlertTitle);
    }
    // Turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
