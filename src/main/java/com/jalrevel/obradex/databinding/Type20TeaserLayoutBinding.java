/*
 * Binds type_20_teaser_layout to one field per view: a video view, a date/live container, an
 * "exclusive" label with its container, an image container, the image, the title, and the
 * RelativeLayout root. The inflate overloads build the tree and delegate to bind. bind checks
 * seven child ids one after another and throws for the first one absent. Otherwise it passes all
 * views, with the root under two fields, to the private constructor.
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

public final class Type20TeaserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView VideoView;

  @NonNull
  public final RelativeLayout dateLiveLayout;

  @NonNull
  public final MaterialTextView exclusive;

  @NonNull
  public final RelativeLayout imageExclusiveLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final MaterialTextView mainTitle;

  /**
   * This holds the root, the same object as getRoot(). Its name does not follow the layout's, but
   * it is never looked up by id, so no id check covers it.
   */
  @NonNull
  public final RelativeLayout type10Layout;

  /**
   * Only bind calls this, after every lookup succeeded, so all nine fields are non-null.
   */
  private Type20TeaserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoView VideoView, @NonNull RelativeLayout dateLiveLayout,
      @NonNull MaterialTextView exclusive, @NonNull RelativeLayout imageExclusiveLayout,
      @NonNull RelativeLayout imageLayout, @NonNull ImageView mainImage,
      @NonNull MaterialTextView mainTitle, @NonNull RelativeLayout type10Layout) {
    this.rootView = rootView;
    this.VideoView = VideoView;
    this.dateLiveLayout = dateLiveLayout;
    this.exclusive = exclusive;
    this.imageExclusiveLayout = imageExclusiveLayout;
    this.imageLayout = imageLayout;
    this.mainImage = mainImage;
    this.mainTitle = mainTitle;
    this.type10Layout = type10Layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Type20TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Type20TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the layout root rather than the parent that bind
    // would otherwise receive.
    View root = inflater.inflate(R.layout.type_20_teaser_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Type20TeaserLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.VideoView;
      VideoView VideoView = ViewBindings.findChildViewById(rootView, id);
      // Each failed check leaves id at the value set just above, so the message names that view;
      // with both exclusive and image_layout missing it reports exclusive.
      if (VideoView == null) {
        break missingId;
      }

      id = R.id.date_live_layout;
      RelativeLayout dateLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLiveLayout == null) {
        break missingId;
      }

      id = R.id.exclusive;
      // The result is assigned to a MaterialTextView, so a plain TextView found under this id
      // throws ClassCastException instead of being reported missing.
      MaterialTextView exclusive = ViewBindings.findChildViewById(rootView, id);
      if (exclusive == null) {
        break missingId;
      }

      id = R.id.image_exclusive_layout;
      RelativeLayout imageExclusiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageExclusiveLayout == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout; it runs only after
      // all seven children were found.
      RelativeLayout type10Layout = (RelativeLayout) rootView;

      return new Type20TeaserLayoutBinding((RelativeLayout) rootView, VideoView, dateLiveLayout,
          exclusive, imageExclusiveLayout, imageLayout, mainImage, mainTitle, type10Layout);
    }
    // getResourceName gives the package:type/name form of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
