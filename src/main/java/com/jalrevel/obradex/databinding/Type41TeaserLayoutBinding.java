/*
 * Binds the views of type_41_teaser_layout, whose root is a LinearLayout containing a video view,
 * a caption TextView, an image and a RelativeLayout found as type_41_layout. The inflate overloads
 * create the root and pass it to bind. bind looks up the four children in order and either returns
 * a fully populated binding or throws, naming the first id not found.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevel.obradex.R;

public final class Type41TeaserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView VideoView;

  /**
   * This is a plain TextView, not a MaterialTextView, so it exposes only TextView members.
   */
  @NonNull
  public final TextView mainCaricatureTitle;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final RelativeLayout type41Layout;

  private Type41TeaserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull VideoView VideoView, @NonNull TextView mainCaricatureTitle,
      @NonNull ImageView mainImage, @NonNull RelativeLayout type41Layout) {
    this.rootView = rootView;
    this.VideoView = VideoView;
    this.mainCaricatureTitle = mainCaricatureTitle;
    this.mainImage = mainImage;
    this.type41Layout = type41Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Type41TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Type41TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the new root, not the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.type_41_teaser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Type41TeaserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it naming the view that was absent, and
    // the lookup order decides which id is reported first.
    missingId: {
      id = R.id.VideoView;
      VideoView VideoView = ViewBindings.findChildViewById(rootView, id);
      if (VideoView == null) {
        break missingId;
      }

      id = R.id.main_caricature_title;
      TextView mainCaricatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainCaricatureTitle == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.type_41_layout;
      RelativeLayout type41Layout = ViewBindings.findChildViewById(rootView, id);
      if (type41Layout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new Type41TeaserLayoutBinding((LinearLayout) rootView, VideoView, mainCaricatureTitle,
          mainImage, type41Layout);
    }
    // Only reachable through a break; the stored id is converted to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
