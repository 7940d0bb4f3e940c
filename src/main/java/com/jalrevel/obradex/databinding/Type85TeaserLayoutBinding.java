/*
 * Gives typed handles to the views of a teaser layout whose LinearLayout root holds a video view,
 * an image, two text views and a RelativeLayout. Inflation goes through bind, which looks up the
 * five children by resource id in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. The root is stored twice, as the private root and as the public
 * type85TeaserLayout, so both refer to the same LinearLayout.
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

public final class Type85TeaserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the child with id VideoView; the field shares its name with its widget type, which
   * Java allows because it reads the name by context.
   */
  @NonNull
  public final VideoView VideoView;

  @NonNull
  public final TextView advertisement;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final RelativeLayout type85Layout;

  /**
   * Not a separate child: bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayout type85TeaserLayout;

  private Type85TeaserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull VideoView VideoView, @NonNull TextView advertisement, @NonNull ImageView mainImage,
      @NonNull TextView mainTitle, @NonNull RelativeLayout type85Layout,
      @NonNull LinearLayout type85TeaserLayout) {
    this.rootView = rootView;
    this.VideoView = VideoView;
    this.advertisement = advertisement;
    this.mainImage = mainImage;
    this.mainTitle = mainTitle;
    this.type85Layout = type85Layout;
    this.type85TeaserLayout = type85TeaserLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Type85TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Type85TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root; a true attachToParent with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.type_85_teaser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Type85TeaserLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so if several children are absent the error names the earliest,
      // with VideoView checked first.
      id = R.id.VideoView;
      // findChildViewById returns the view cast to the local's type, so a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      VideoView VideoView = ViewBindings.findChildViewById(rootView, id);
      if (VideoView == null) {
        break missingId;
      }

      id = R.id.advertisement;
      TextView advertisement = ViewBindings.findChildViewById(rootView, id);
      if (advertisement == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.type_85_layout;
      RelativeLayout type85Layout = ViewBindings.findChildViewById(rootView, id);
      if (type85Layout == null) {
        break missingId;
      }

      // No lookup: the root doubles as this field, so it must be a LinearLayout.
      LinearLayout type85TeaserLayout = (LinearLayout) rootView;

      return new Type85TeaserLayoutBinding((LinearLayout) rootView, VideoView, advertisement,
          mainImage, mainTitle, type85Layout, type85TeaserLayout);
    }
    // Reached only through a break, when id holds the lookup that returned null; for example, with
    // only main_image absent, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
