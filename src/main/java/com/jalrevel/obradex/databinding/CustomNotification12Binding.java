/*
 * Binds the custom_notification_12 layout: a root RelativeLayout holding an image, an image
 * container, a text view and a LinearLayout text container. inflate creates the tree and hands its
 * root to bind, which finds each child by id. If a child is absent, bind throws at once with that
 * id's resource name; otherwise it passes everything to the private constructor.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevel.obradex.R;

public final class CustomNotification12Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageLayout;

  /**
   * Set by bind to the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final TextView text;

  /**
   * A LinearLayout in this layout, whereas the dark variant binds text_layout as a RelativeLayout.
   */
  @NonNull
  public final LinearLayout textLayout;

  private CustomNotification12Binding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout imageLayout, @NonNull RelativeLayout notificationLayout,
      @NonNull TextView text, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.image = image;
    this.imageLayout = imageLayout;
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
  public static CustomNotification12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotification12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params; attaching is done below only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.custom_notification_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotification12Binding bind(@NonNull View rootView) {
    int id = R.id.image;
    ImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.image_layout;
    RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
    if (imageLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast only after the image lookups succeed, so a missing image is reported before a wrong
    // root type would be.
    RelativeLayout notificationLayout = (RelativeLayout) rootView;

    id = R.id.text;
    TextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.text_layout;
    LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
    if (textLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast again here, so rootView and notificationLayout hold one object.
    return new CustomNotification12Binding((RelativeLayout) rootView, image, imageLayout,
        notificationLayout, text, textLayout);
  }
}
