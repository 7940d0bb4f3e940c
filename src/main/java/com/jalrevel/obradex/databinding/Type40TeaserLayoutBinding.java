/*
 * Binds the views of type_40_teaser_layout, whose root is a LinearLayout holding a video view, a
 * credit line, an image, a title and a RelativeLayout found as type_40_layout. The inflate
 * overloads create the root and hand it to bind. bind checks the five children in a fixed order
 * and either returns a binding with every field non-null or throws a NullPointerException naming
 * the first missing id.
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

public final class Type40TeaserLayoutBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; type40Layout is a different view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView VideoView;

  @NonNull
  public final MaterialTextView mainCredit;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final MaterialTextView mainTitle;

  @NonNull
  public final RelativeLayout type40Layout;

  private Type40TeaserLayoutBinding(@NonNull LinearLayout rootView, @NonNull VideoView VideoView,
      @NonNull MaterialTextView mainCredit, @NonNull ImageView mainImage,
      @NonNull MaterialTextView mainTitle, @NonNull RelativeLayout type40Layout) {
    this.rootView = rootView;
    this.VideoView = VideoView;
    this.mainCredit = mainCredit;
    this.mainImage = mainImage;
    this.mainTitle = mainTitle;
    this.type40Layout = type40Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Type40TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Type40TeaserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the new root. The parent only contributes
    // layout parameters, and addView below requires it to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.type_40_teaser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Type40TeaserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so a break leaves it naming the missing view. For
    // example, if main_credit is absent, the VideoView lookup succeeds, id becomes main_credit's
    // id, that lookup returns null, and the message names main_credit.
    missingId: {
      id = R.id.VideoView;
      VideoView VideoView = ViewBindings.findChildViewById(rootView, id);
      if (VideoView == null) {
        break missingId;
      }

      id = R.id.main_credit;
      MaterialTextView mainCredit = ViewBindings.findChildViewById(rootView, id);
      if (mainCredit == null) {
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

      id = R.id.type_40_layout;
      RelativeLayout type40Layout = ViewBindings.findChildViewById(rootView, id);
      if (type40Layout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new Type40TeaserLayoutBinding((LinearLayout) rootView, VideoView, mainCredit,
          mainImage, mainTitle, type40Layout);
    }
    // Reached only via a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
