/*
 * Binds the views of type_50_teaser_layout, whose root is a RelativeLayout. Inside it are a video
 * view, a main image, a title, a photo-count text, two small images, an HtzIconsTextView and two
 * nested RelativeLayouts. The inflate overloads create the root and hand it to bind. bind finds
 * nine children by id and reuses the root for type50Layout. It either returns a binding with every
 * field non-null or throws a NullPointerException naming the first missing id.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.renvevik.custom.HtzIconsTextView;
import com.jalrevel.obradex.R;

public final class Type50TeaserLayoutBinding implements ViewBinding {
  /**
   * This is the same object as type50Layout, since bind uses the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView VideoView;

  @NonNull
  public final ImageView bottomSmallImage;

  @NonNull
  public final HtzIconsTextView cameraCircle;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final MaterialTextView mainTitle;

  @NonNull
  public final TextView photosNumber;

  @NonNull
  public final ImageView topSmallImage;

  @NonNull
  public final RelativeLayout type50ImagesLayout;

  /**
   * This field is the root itself, not a child; type50LayoutInner is the nested container found by
   * id.
   */
  @NonNull
  public final RelativeLayout type50Layout;

  @NonNull
  public final RelativeLayout type50LayoutInner;

  private Type50TeaserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoView VideoView, @NonNull ImageView bottomSmallImage,
      @NonNull HtzIconsTextView cameraCircle, @NonNull ImageView mainImage,
      @NonNull MaterialTextView mainTitle, @NonNull TextView photosNumber,
      @NonNull ImageView topSmallImage, @NonNull RelativeLayout type50ImagesLayout,
      @NonNull RelativeLayout type50Layout, @NonNull RelativeLayout type50LayoutInner) {
    this.rootView = rootView;
    this.VideoView = VideoView;
    this.bottomSmallImage = bottomSmallImage;
    this.cameraCircle = cameraCircle;
    this.mainImage = mainImage;
    this.mainTitle = mainTitle;
    this.photosNumber = photosNumber;
    this.topSmallImage = topSmallImage;
    this.type50ImagesLayout = type50ImagesLayout;
    this.type50Layout = type50Layout;
    this.type50LayoutInner = type50LayoutInner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Type50TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Type50TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attachment to addView makes the inflater return the new root rather than the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.type_50_teaser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Type50TeaserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id naming the view that was not found.
    // With several views absent, the earliest in this order is reported; for example,
    // camera_circle is named before photos_number.
    missingId: {
      id = R.id.VideoView;
      VideoView VideoView = ViewBindings.findChildViewById(rootView, id);
      if (VideoView == null) {
        break missingId;
      }

      id = R.id.bottom_small_image;
      ImageView bottomSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomSmallImage == null) {
        break missingId;
      }

      id = R.id.camera_circle;
      HtzIconsTextView cameraCircle = ViewBindings.findChildViewById(rootView, id);
      if (cameraCircle == null) {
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

      id = R.id.photos_number;
      TextView photosNumber = ViewBindings.findChildViewById(rootView, id);
      if (photosNumber == null) {
        break missingId;
      }

      id = R.id.top_small_image;
      ImageView topSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (topSmallImage == null) {
        break missingId;
      }

      id = R.id.type_50_images_layout;
      RelativeLayout type50ImagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (type50ImagesLayout == null) {
        break missingId;
      }

      // Taking the root here does not change id. If the later type_50_layout_inner lookup fails,
      // id has already been set to that id, so the message stays accurate. The cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout type50Layout = (RelativeLayout) rootView;

      id = R.id.type_50_layout_inner;
      RelativeLayout type50LayoutInner = ViewBindings.findChildViewById(rootView, id);
      if (type50LayoutInner == null) {
        break missingId;
      }

      // The same root object fills both the rootView and type50Layout parameters.
      return new Type50TeaserLayoutBinding((RelativeLayout) rootView, VideoView, bottomSmallImage,
          cameraCircle, mainImage, mainTitle, photosNumber, topSmallImage, type50ImagesLayout,
          type50Layout, type50LayoutInner);
    }
    // Reached only via a break; getResourceName turns the stored id into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
