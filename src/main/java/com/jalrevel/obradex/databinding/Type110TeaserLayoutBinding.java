/*
 * Binds type_110_teaser_layout, a LinearLayout root whose video view, credit and image-number
 * texts, image, title and a RelativeLayout container are exposed as fields. inflate feeds bind,
 * which looks up all six children by ID and throws NullPointerException naming the first missing
 * one; the binding is built only when all are found. Here type110Layout is a child found by ID,
 * distinct from the LinearLayout root returned by getRoot().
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class Type110TeaserLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final VideoView VideoView;

  public final TextView mainCredit;

  public final ImageView mainImage;

  public final TextView mainImageNumber;

  public final MaterialTextView mainTitle;

  public final RelativeLayout type110Layout;

  private Type110TeaserLayoutBinding(LinearLayout rootView, VideoView VideoView,
      TextView mainCredit, ImageView mainImage, TextView mainImageNumber, MaterialTextView mainTitle,
      RelativeLayout type110Layout) {
    this.rootView = rootView;
    this.VideoView = VideoView;
    this.mainCredit = mainCredit;
    this.mainImage = mainImage;
    this.mainImageNumber = mainImageNumber;
    this.mainTitle = mainTitle;
    this.type110Layout = type110Layout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static Type110TeaserLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Type110TeaserLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater only borrows parent's layout parameters; adding to parent happens afterwards
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.type_110_teaser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Type110TeaserLayoutBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id is reassigned before every lookup, so on break it names the child that failed; if
    // main_credit is missing, the VideoView check has already passed and the message names
    // main_credit.
    missingId: {
      id = R.id.VideoView;
      VideoView VideoView = ViewBindings.findChildViewById(rootView, id);
      if (VideoView == null) {
        break missingId;
      }

      id = R.id.main_credit;
      TextView mainCredit = ViewBindings.findChildViewById(rootView, id);
      if (mainCredit == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.main_image_number;
      TextView mainImageNumber = ViewBindings.findChildViewById(rootView, id);
      if (mainImageNumber == null) {
        break missingId;
      }

      id = R.id.main_title;
      MaterialTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.type_110_layout;
      RelativeLayout type110Layout = ViewBindings.findChildViewById(rootView, id);
      if (type110Layout == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a LinearLayout but still has all six
      // children fails with ClassCastException, not the missing-view message.
      return new Type110TeaserLayoutBinding((LinearLayout) rootView, VideoView, mainCredit,
          mainImage, mainImageNumber, mainTitle, type110Layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
