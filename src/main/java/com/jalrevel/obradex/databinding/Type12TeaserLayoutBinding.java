/*
 * Binds type_12_teaser_layout: a LinearLayout root with a video view, an image, a title, a
 * date/live RelativeLayout and a RelativeLayout container, each found by ID. Both inflate
 * overloads end in bind, which builds the binding only after all five lookups succeed and
 * otherwise throws NullPointerException naming the first missing ID.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class Type12TeaserLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final VideoView VideoView;

  public final RelativeLayout dateLiveLayout;

  public final ImageView mainImage;

  public final MaterialTextView mainTitle;

  public final RelativeLayout type12Layout;

  private Type12TeaserLayoutBinding(LinearLayout rootView, VideoView VideoView,
      RelativeLayout dateLiveLayout, ImageView mainImage, MaterialTextView mainTitle,
      RelativeLayout type12Layout) {
    this.rootView = rootView;
    this.VideoView = VideoView;
    this.dateLiveLayout = dateLiveLayout;
    this.mainImage = mainImage;
    this.mainTitle = mainTitle;
    this.type12Layout = type12Layout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static Type12TeaserLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Type12TeaserLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach; the explicit addView that follows needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.type_12_teaser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Type12TeaserLayoutBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id holds the ID of the lookup in progress, so on break it identifies the failing child; with
    // date_live_layout absent the message ends in id/date_live_layout and later children are not
    // checked.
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

      id = R.id.type_12_layout;
      RelativeLayout type12Layout = ViewBindings.findChildViewById(rootView, id);
      if (type12Layout == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup, so a wrong root type is reported as
      // ClassCastException rather than a missing view.
      return new Type12TeaserLayoutBinding((LinearLayout) rootView, VideoView, dateLiveLayout,
          mainImage, mainTitle, type12Layout);
    }
    // getResourceName turns the numeric ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
