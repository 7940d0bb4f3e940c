/*
 * Binds type_12_rlist_teaser_layout, whose root is a SwipeLayout wrapping a delete icon, a video
 * view, an image, a title and two RelativeLayouts. bind resolves the children by ID in a fixed
 * order and throws NullPointerException naming the first missing one. The swipeLayout field is the
 * root itself, so it and getRoot() are the same object.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class Type12RlistTeaserLayoutBinding implements ViewBinding {
  private final SwipeLayout rootView;

  public final VideoView VideoView;

  public final RelativeLayout dateLiveLayout;

  public final ImageView delete;

  public final ImageView mainImage;

  public final MaterialTextView mainTitle;

  public final SwipeLayout swipeLayout;

  public final RelativeLayout type12Layout;

  private Type12RlistTeaserLayoutBinding(SwipeLayout rootView, VideoView VideoView,
      RelativeLayout dateLiveLayout, ImageView delete, ImageView mainImage,
      MaterialTextView mainTitle, SwipeLayout swipeLayout, RelativeLayout type12Layout) {
    this.rootView = rootView;
    this.VideoView = VideoView;
    this.dateLiveLayout = dateLiveLayout;
    this.delete = delete;
    this.mainImage = mainImage;
    this.mainTitle = mainTitle;
    this.swipeLayout = swipeLayout;
    this.type12Layout = type12Layout;
  }

  @Override
  public SwipeLayout getRoot() {
    return rootView;
  }

  public static Type12RlistTeaserLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Type12RlistTeaserLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied after inflation rather than by the inflater; true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.type_12_rlist_teaser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Type12RlistTeaserLayoutBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Because id is set before each lookup, a break leaves it naming the missing child; if delete
    // is absent, id is R.id.delete when the message is built.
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

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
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

      // This cast sits between lookups: a root that is not a SwipeLayout throws ClassCastException
      // here even if type_12_layout is also missing, so that child is never checked.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      // Last lookup; reaching it means the five earlier children exist and the root is a
      // SwipeLayout.
      id = R.id.type_12_layout;
      RelativeLayout type12Layout = ViewBindings.findChildViewById(rootView, id);
      if (type12Layout == null) {
        break missingId;
      }

      return new Type12RlistTeaserLayoutBinding((SwipeLayout) rootView, VideoView, dateLiveLayout,
          delete, mainImage, mainTitle, swipeLayout, type12Layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
