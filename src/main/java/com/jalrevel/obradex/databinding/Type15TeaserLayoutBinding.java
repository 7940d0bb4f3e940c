/*
 * Binds type_15_teaser_layout, whose root is a LinearLayout, to fields for a video view, a
 * date/live container, an image, a title and an inner RelativeLayout. Each inflate overload builds
 * the tree and passes it to bind. bind finds the five children by id in a fixed order and throws
 * on the first one missing. Only then does it cast the root for getRoot(). Unlike its sibling
 * bindings, the field named after the layout is a child found by id, not the root.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class Type15TeaserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView VideoView;

  @NonNull
  public final RelativeLayout dateLiveLayout;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final MaterialTextView mainTitle;

  /**
   * This field is found by id among the root's children, so the layout must contain it; it is not
   * the LinearLayout root.
   */
  @NonNull
  public final RelativeLayout type15Layout;

  /**
   * Only bind reaches this, after all five lookups succeeded, so no field is null.
   */
  private Type15TeaserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull VideoView VideoView, @NonNull RelativeLayout dateLiveLayout,
      @NonNull ImageView mainImage, @NonNull MaterialTextView mainTitle,
      @NonNull RelativeLayout type15Layout) {
    this.rootView = rootView;
    this.VideoView = VideoView;
    this.dateLiveLayout = dateLiveLayout;
    this.mainImage = mainImage;
    this.mainTitle = mainTitle;
    this.type15Layout = type15Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Type15TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Type15TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root, not the parent, comes back. A null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.type_15_teaser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Type15TeaserLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.VideoView;
      VideoView VideoView = ViewBindings.findChildViewById(rootView, id);
      // If this check fails, id still holds R.id.VideoView, and that name goes into the exception.
      if (VideoView == null) {
        break missingId;
      }

      id = R.id.date_live_layout;
      RelativeLayout dateLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLiveLayout == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.main_title;
      MaterialTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.type_15_layout;
      RelativeLayout type15Layout = ViewBindings.findChildViewById(rootView, id);
      if (type15Layout == null) {
        break missingId;
      }

      // The cast comes last, so a root of the wrong type throws ClassCastException only after all
      // five children were found.
      return new Type15TeaserLayoutBinding((LinearLayout) rootView, VideoView, dateLiveLayout,
          mainImage, mainTitle, type15Layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here signals that the layout does not match the binding, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
