/*
 * Binds the views of type_500_teaser_layout, a LinearLayout root containing a video view and an
 * image. bind finds those two children by id and throws a NullPointerException naming the first
 * one missing. type500Layout is the root itself, so it and getRoot() return the same object.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevel.obradex.R;

public final class Type500TeaserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView VideoView;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final LinearLayout type500Layout;

  private Type500TeaserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull VideoView VideoView, @NonNull ImageView mainImage,
      @NonNull LinearLayout type500Layout) {
    this.rootView = rootView;
    this.VideoView = VideoView;
    this.mainImage = mainImage;
    this.type500Layout = type500Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Type500TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Type500TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the new root. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.type_500_teaser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Type500TeaserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched, so after a break it names the missing view.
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

      // The root is reused instead of being searched for, and id is left unchanged. The cast
      // throws ClassCastException if rootView is not a LinearLayout.
      LinearLayout type500Layout = (LinearLayout) rootView;

      return new Type500TeaserLayoutBinding((LinearLayout) rootView, VideoView, mainImage,
          type500Layout);
    }
    // Reached only through a break; the stored id becomes a resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
