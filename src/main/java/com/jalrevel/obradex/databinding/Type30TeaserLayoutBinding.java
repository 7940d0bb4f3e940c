/*
 * Binds the views of type_30_teaser_layout, whose root is a RelativeLayout containing a video
 * view, an image and a title. The inflate overloads create the view tree and pass it to bind,
 * which finds the three children by id and throws, naming the first one missing. type30Layout is
 * not looked up: it is the root itself, so it and getRoot() return the same object.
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

public final class Type30TeaserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView VideoView;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final MaterialTextView mainTitle;

  @NonNull
  public final RelativeLayout type30Layout;

  private Type30TeaserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoView VideoView, @NonNull ImageView mainImage, @NonNull MaterialTextView mainTitle,
      @NonNull RelativeLayout type30Layout) {
    this.rootView = rootView;
    this.VideoView = VideoView;
    this.mainImage = mainImage;
    this.mainTitle = mainTitle;
    this.type30Layout = type30Layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Type30TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller has to place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Type30TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return the parent rather than the new root, so the
    // parent only provides layout parameters here and addView does the attaching.
    View root = inflater.inflate(R.layout.type_30_teaser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Type30TeaserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that after a break it names the view that was not found.
    missingId: {
      id = R.id.VideoView;
      VideoView VideoView = ViewBindings.findChildViewById(rootView, id);
      if (VideoView == null) {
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

      // The root is reused here instead of being searched for, so id keeps its last value. The
      // cast throws ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout type30Layout = (RelativeLayout) rootView;

      return new Type30TeaserLayoutBinding((RelativeLayout) rootView, VideoView, mainImage,
          mainTitle, type30Layout);
    }
    // Reached only through a break. The stored id is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
