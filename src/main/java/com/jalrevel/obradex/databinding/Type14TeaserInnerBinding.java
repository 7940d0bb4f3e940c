/*
 * Gives typed access to the views of the type_14_teaser_inner layout, so callers do not need their
 * own findViewById calls. Both inflate overloads build the view tree and hand its root to bind. A
 * caller that inflated the layout some other way can call bind directly. bind finds each required
 * child by id, reuses the RelativeLayout root for two fields and builds an immutable binding. If
 * any child is absent, no binding is made and an exception names that child's resource.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class Type14TeaserInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView VideoView;

  @NonNull
  public final RelativeLayout dateLiveLayout;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final MaterialTextView mainTitle;

  @NonNull
  public final RelativeLayout textWrapper;

  /**
   * This is the root view itself, not a looked-up child, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout typeDoubleInnerLayout;

  /**
   * Only bind calls this, and only after every lookup succeeded, so every field is non-null for
   * the binding's whole life.
   */
  private Type14TeaserInnerBinding(@NonNull RelativeLayout rootView, @NonNull VideoView VideoView,
      @NonNull RelativeLayout dateLiveLayout, @NonNull ImageView mainImage,
      @NonNull MaterialTextView mainTitle, @NonNull RelativeLayout textWrapper,
      @NonNull RelativeLayout typeDoubleInnerLayout) {
    this.rootView = rootView;
    this.VideoView = VideoView;
    this.dateLiveLayout = dateLiveLayout;
    this.mainImage = mainImage;
    this.mainTitle = mainTitle;
    this.textWrapper = textWrapper;
    this.typeDoubleInnerLayout = typeDoubleInnerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Type14TeaserInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Type14TeaserInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params fit it, but attach is always false: with attach true
    // the inflater would return the parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.type_14_teaser_inner, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Type14TeaserInnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.VideoView;
      // Lookups run in this order, so when several ids are absent the message names the first one;
      // with main_image and main_title both gone it reports main_image.
      VideoView VideoView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.text_wrapper;
      RelativeLayout textWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textWrapper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout. No id is
      // checked for this view, so it is never the one reported missing.
      RelativeLayout typeDoubleInnerLayout = (RelativeLayout) rootView;

      return new Type14TeaserInnerBinding((RelativeLayout) rootView, VideoView, dateLiveLayout,
          mainImage, mainTitle, textWrapper, typeDoubleInnerLayout);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
