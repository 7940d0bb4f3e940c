/*
 * Holds direct references to the views of the type_302_teaser_layout resource, whose root is a
 * LinearLayout, so callers reach the video, image, title, star and text containers without
 * repeated id lookups. Both inflate overloads build the view tree and end in bind, and bind can
 * also be given an already inflated root. bind looks up each required child by id and either
 * returns an instance whose public fields are all non-null or throws, naming the first id it could
 * not find.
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

public final class Type302TeaserLayoutBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; it is a different view from type302Layout, which bind
   * finds as a child by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView VideoView;

  @NonNull
  public final MaterialTextView exclusive;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final MaterialTextView mainTitle;

  @NonNull
  public final LinearLayout starsLayout;

  @NonNull
  public final LinearLayout starsLayoutOuter;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final RelativeLayout topTextLayout;

  @NonNull
  public final RelativeLayout type302Layout;

  private Type302TeaserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull VideoView VideoView, @NonNull MaterialTextView exclusive,
      @NonNull ImageView mainImage, @NonNull MaterialTextView mainTitle,
      @NonNull LinearLayout starsLayout, @NonNull LinearLayout starsLayoutOuter,
      @NonNull RelativeLayout textLayout, @NonNull RelativeLayout topTextLayout,
      @NonNull RelativeLayout type302Layout) {
    this.rootView = rootView;
    this.VideoView = VideoView;
    this.exclusive = exclusive;
    this.mainImage = mainImage;
    this.mainTitle = mainTitle;
    this.starsLayout = starsLayout;
    this.starsLayoutOuter = starsLayoutOuter;
    this.textLayout = textLayout;
    this.topTextLayout = topTextLayout;
    this.type302Layout = type302Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Type302TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout parameters from a container,
    // so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Type302TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because inflating with attach set to true returns the
    // parent, not the new root. The parent only supplies layout parameters here, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.type_302_teaser_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Type302TeaserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // absent. The order of lookups decides which id is reported when several are missing; for
    // example, if both exclusive and main_title are absent, exclusive is named.
    missingId: {
      id = R.id.VideoView;
      VideoView VideoView = ViewBindings.findChildViewById(rootView, id);
      if (VideoView == null) {
        break missingId;
      }

      id = R.id.exclusive;
      MaterialTextView exclusive = ViewBindings.findChildViewById(rootView, id);
      if (exclusive == null) {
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

      id = R.id.starsLayout;
      LinearLayout starsLayout = ViewBindings.findChildViewById(rootView, id);
      if (starsLayout == null) {
        break missingId;
      }

      id = R.id.starsLayout_outer;
      LinearLayout starsLayoutOuter = ViewBindings.findChildViewById(rootView, id);
      if (starsLayoutOuter == null) {
        break missingId;
      }

      id = R.id.text_layout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.top_text_layout;
      RelativeLayout topTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTextLayout == null) {
        break missingId;
      }

      id = R.id.type_302_layout;
      RelativeLayout type302Layout = ViewBindings.findChildViewById(rootView, id);
      if (type302Layout == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout and throws ClassCastException otherwise,
      // even after every child lookup has succeeded.
      return new Type302TeaserLayoutBinding((LinearLayout) rootView, VideoView, exclusive, mainImage,
          mainTitle, starsLayout, starsLayoutOuter, textLayout, topTextLayout, type302Layout);
    }
    // This is reached only through a break. getResourceName turns the stored numeric id into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
