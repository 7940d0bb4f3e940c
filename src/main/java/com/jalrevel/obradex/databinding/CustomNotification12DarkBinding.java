/*
 * Binds the custom_notification_12_dark layout: a root RelativeLayout with a text view and its
 * RelativeLayout container, and no image. inflate creates the tree and passes its root to bind.
 * bind casts the root and finds both children by id, throwing with the resource name of the first
 * one missing.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevel.obradex.R;

public final class CustomNotification12DarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final TextView text;

  /**
   * A RelativeLayout here, while CustomNotification12Binding binds the same id as a LinearLayout.
   */
  @NonNull
  public final RelativeLayout textLayout;

  private CustomNotification12DarkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout notificationLayout, @NonNull TextView text,
      @NonNull RelativeLayout textLayout) {
    this.rootView = rootView;
    this.notificationLayout = notificationLayout;
    this.text = text;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotification12DarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotification12DarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_notification_12_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotification12DarkBinding bind(@NonNull View rootView) {
    // The root is cast first, so a root of the wrong type fails before any child is searched for.
    RelativeLayout notificationLayout = (RelativeLayout) rootView;

    int id = R.id.text;
    TextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.text_layout;
    RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
    if (textLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same root object fills both rootView and notificationLayout.
    return new CustomNotification12DarkBinding((RelativeLayout) rootView, notificationLayout, text,
        textLayout);
  }
}
