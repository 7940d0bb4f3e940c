/*
 * Binds the type_10_teaser_layout view tree: a RelativeLayout root holding a video view, an image,
 * a title, an exclusive label and several nested RelativeLayouts, all exposed as public final
 * fields. Inflation goes through the two inflate overloads into bind, which resolves each child by
 * ID and fails fast with a NullPointerException naming the first ID it cannot find. The
 * type10Layout field is not looked up but is the root itself, so it and getRoot() refer to the
 * same view.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class Type10TeaserLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final VideoView VideoView;

  public final RelativeLayout dateLiveLayout;

  public final MaterialTextView exclusive;

  public final TextView hpImageBackground;

  public final RelativeLayout imageExclusiveLayout;

  public final RelativeLayout imageLayout;

  public final ImageView mainImage;

  public final MaterialTextView mainTitle;

  public final RelativeLayout type10Layout;

  private Type10TeaserLayoutBinding(RelativeLayout rootView, VideoView VideoView,
      RelativeLayout dateLiveLayout, MaterialTextView exclusive, TextView hpImageBackground,
      RelativeLayout imageExclusiveLayout, RelativeLayout imageLayout, ImageView mainImage,
      MaterialTextView mainTitle, RelativeLayout type10Layout) {
    this.rootView = rootView;
    this.VideoView = VideoView;
    this.dateLiveLayout = dateLiveLayout;
    this.exclusive = exclusive;
    this.hpImageBackground = hpImageBackground;
    this.imageExclusiveLayout = imageExclusiveLayout;
    this.imageLayout = imageLayout;
    this.mainImage = mainImage;
    this.mainTitle = mainTitle;
    this.type10Layout = type10Layout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static Type10TeaserLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Type10TeaserLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout params from parent while deferring the
    // add, so bind runs the same way whether or not the view is attached; a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.type_10_teaser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Type10TeaserLayoutBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each step stores the ID before the lookup, so when break leaves this block id still holds
    // the one that came back null; for example, a missing main_image leaves id at R.id.main_image
    // and the message names it.
    missingId: {
      id = R.id.VideoView;
      VideoView VideoView = ViewBindings.findChildViewById(rootView, id);
      if (VideoView == null) {
        break missingId;
      }

      id = R.id.date_live_layout;
      RelativeLayout dateLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLiveLayout == null) {
        break missingId;
      }

      id = R.id.exclusive;
      MaterialTextView exclusive = ViewBindings.findChildViewById(rootView, id);
      if (exclusive == null) {
        break missingId;
      }

      id = R.id.hp_image_background;
      TextView hpImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (hpImageBackground == null) {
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

      // No lookup is needed because this field is the root; a root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view error.
      RelativeLayout type10Layout = (RelativeLayout) rootView;

      return new Type10TeaserLayoutBinding((RelativeLayout) rootView, VideoView, dateLiveLayout,
          exclusive, hpImageBackground, imageExclusiveLayout, imageLayout, mainImage, mainTitle,
          type10Layout);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/main_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
